package app.dialog;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Rebuilds StatusData from a Parcel of id-tagged fields, read up to the end position given by the
 * header.
 */
public final class StatusCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel in)
    {
        // Get the end of the Parcelable
        int objectEnd = ParcelReader.readObjectEnd(in);

        // Create default result values
        int statusCode = 0;
        // Fields absent from the Parcel keep these defaults: 0 for both ints, null for the intent
        // and the message.
        int mLogLevel = 0;
        PendingIntent pendingIntent = null;
        String mMessage = null;
        
        // Iterate over the Parcel
        while (in.dataPosition() < objectEnd)
        {
            // Read the header of the next field
            final int header = ParcelReader.readHeader(in);
            final int elementID = ParcelReader.getFieldId(header);
            
            // Set found object into result
            switch (elementID)
            {
                case 1:
                    statusCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    mLogLevel = ParcelReader.readInt(in, header);
                    break;
                case 3:
                    pendingIntent = ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    mMessage = ParcelReader.createString(in, header);
                    break;
                default:
                    // Unknown field ids are skipped, so data with extra fields still reads instead
                    // of failing.
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        
        // Make sure the whole object was read
        ParcelReader.ensureAtEnd(in, objectEnd);
        
        // Build the result from the read fields
        return new StatusData(statusCode, mLogLevel, pendingIntent, mMessage);
    }

    @Override
    public final Object[] newArray(final int size)
    {
        // The array elements stay null until the caller fills them.
        return new StatusData[size];
    }
}
