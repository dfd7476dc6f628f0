package unnamed;

/** One clipart of a ClipartFragment grid: its drawable and whether it is premium (1) or free. */
public class ClipartItem {
    private int resId;
    private int premium;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int isPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }
}
