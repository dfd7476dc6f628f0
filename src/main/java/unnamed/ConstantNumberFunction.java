/*
 * Function value that returns a new NumberValue of 0.0 on every call, whatever scope and arguments
 * it receives.
 */
package unnamed;

import java.util.List;

public final class ConstantNumberFunction extends BaseFunction {
    public ConstantNumberFunction(Environment environment, String functionName) {
        super(functionName);
    }

    @Override
    public final Value call(ExecutionScope scope, List<Value> list) {
        return new NumberValue(0.0d);
    }

}
