package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class ConstantNumberFunctionTest {
    @Test
    public void alwaysReturnsZero() {
        NumberValue result = (NumberValue) new ConstantNumberFunction(null, "zero")
                .call(null, Collections.<Value>singletonList(new NumberValue(5)));

        assertEquals(0.0, result.value, 0.0);
    }
}
