// Stand-in for Architectury.
package dev.architectury.event;

public record EventResult(boolean interruptsFurtherEvaluation) {
    public static EventResult pass() {
        return new EventResult(false);
    }

    /**
     * Sets only the interrupt flag, whereas Architectury's EventResult also carries the true
     * value, readable through value().
     */
    public static EventResult interruptTrue() {
        return new EventResult(true);
    }
}
