/*
 * Holds the four values StatusCreator decodes from a parcel; StatusCreatorTest shows field ids 1
 * to 4 landing in statusCode, logLevel, pendingIntent and message, in that order.
 */
package app.dialog;

import android.app.PendingIntent;

/**
 * A status that StatusCreator reads from a Parcel.
 */
public final class StatusData
{
    public final int statusCode;

    public final int logLevel;

    public final PendingIntent pendingIntent;

    public final String message;

    public StatusData(final int statusCode, final int logLevel, final PendingIntent pendingIntent,
            final String message)
    {
        this.statusCode = statusCode;
        this.logLevel = logLevel;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
