package app.theme;

public abstract class SpacingTokens {
    public static final float spaceLg;
    public static final float spaceMd;
    public static final float spaceSm;
    public static final float spaceXs;

    static {
        // Values rise 8, 12, 16, 24 from spaceXs to spaceLg.
        spaceXs = 8;
        spaceSm = 12;
        spaceMd = 16;
        spaceLg = 24;
    }

    // Card content takes spaceMd around it and spaceSm between its items.
    public static final float cardPadding = spaceMd;
    public static final float itemSpacing = spaceSm;
}
