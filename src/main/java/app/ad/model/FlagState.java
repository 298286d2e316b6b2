/*
 * Immutable flag state made of a code and two booleans, offered as five shared instances gathered
 * in STATES.
 */
package app.ad.model;

public class FlagState {
    public final int code;
    public final boolean active;
    public final boolean hidden;

    public FlagState(int code, boolean active, boolean hidden) {
        this.code = code;
        this.active = active;
        this.hidden = hidden;
    }

    public static final FlagState STATE_DEFAULT = new FlagState(0, true, false);
    @Deprecated
    public static final FlagState STATE_DEPRECATED = new FlagState(1, true, true);
    public static final FlagState STATE_OFF = new FlagState(2, false, false);
    public static final FlagState STATE_ON = new FlagState(3, true, false);
    /**
     * Has the same active and hidden values as STATE_ON and differs only in code, so compare code,
     * not the booleans, to tell them apart.
     */
    public static final FlagState STATE_LEGACY = new FlagState(4, true, false);

    /**
     * Ordered so that STATES[s.code] returns s for each predefined state; for example, STATES[2]
     * is STATE_OFF.
     */
    public static final FlagState[] STATES = new FlagState[]{
            STATE_DEFAULT, STATE_DEPRECATED, STATE_OFF, STATE_ON, STATE_LEGACY
    };
}
