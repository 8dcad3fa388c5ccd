package app.theme;

public abstract class RadiusTokens {
    public static final float radiusLarge;
    public static final float radiusPill = 999;
    public static final float radiusSmall;
    public static final float radiusSmallAlt;

    static {
        radiusLarge = 12;
        radiusSmall = 8;
        // Copies radiusSmall, so it is 8 and changes with it.
        radiusSmallAlt = radiusSmall;
    }

    // The other names the screens use: small is radiusSmall, radiusMedium sits between the two.
    public static final float small = radiusSmall;
    public static final float radiusMedium = 10;
}
