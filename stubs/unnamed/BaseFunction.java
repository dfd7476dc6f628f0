/*
 * Stand-in for the function base of the measurement SDK's script engine (not served), under the
 * decompile's name: a named function that a script calls with its arguments.
 */
package unnamed;

import java.util.List;

public abstract class BaseFunction {
    public final String name;

    public BaseFunction(String name) {
        this.name = name;
    }

    public abstract Value call(ExecutionScope scope, List<Value> arguments);
}
