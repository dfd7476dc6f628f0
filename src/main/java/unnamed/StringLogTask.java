package unnamed;

/**
 * A Runnable which passes a message to the logger obtained from {@link Clock}.
 */
public final class StringLogTask implements Runnable {
    /**
     * Set once at construction; run() passes this exact value, null included, to the logger.
     */
    public final String message;

    /**
     * Constructs the task with a message to log.
     */
    public StringLogTask(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        // The setting is read but its value is not used.
        int i = LogSettings.level;
        Clock.getInstance().getLogger().log(message);
    }
}
