/*
 * Stand-in for the ads SDK's signal configuration parcel (not served): the values of its
 * SafeParcel fields 2 to 6, as SignalConfigCreator reads them.
 */
package unnamed;

public final class SignalConfig {
    public final String name;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public SignalConfig(String name, int firstNumber, int secondNumber, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
