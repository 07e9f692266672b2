package app.dialog;

/**
 * Holds a resource id constant.
 */
public final class DialogResources
{
    public static final int resourceId;

    static
    {
        // The value is set once during class initialization and never changes afterwards.
        resourceId = 2131755066;
    }
}
