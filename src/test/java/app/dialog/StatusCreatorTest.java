/*
 * Builds parcels by hand in the id-tagged layout that ParcelReader reads and feeds them to
 * StatusCreator. One parcel holds all four known fields plus an unknown one; the other declares an
 * object size too small for its field.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusCreatorTest
{
    /** Writes a placeholder header and returns where it stands. */
    private static int begin(final Parcel out)
    {
        final int header = out.dataPosition();
        out.writeInt(0);
        return header;
    }

    /** Fills in the header at position: the size of what followed it, and the id. */
    private static void end(final Parcel out, final int header, final int id)
    {
        final int end = out.dataPosition();
        out.setDataPosition(header);
        // For a field holding one int, begin at position p writes the header, the int lands at p +
        // 4 and end is p + 8, so the header becomes 4 << 16 | id, which is 0x00040001 for id 1.
        out.writeInt((end - header - 4) << 16 | id);
        out.setDataPosition(end);
    }

    @Test
    public void readsEveryFieldAndSkipsAnUnknownOne()
    {
        final PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("retry"), PendingIntent.FLAG_IMMUTABLE);
        final Parcel out = Parcel.obtain();
        final int object = begin(out);
        int field = begin(out);
        out.writeInt(13);
        end(out, field, 1);
        // An id that StatusCreator does not know sits among the known ones, and it must be skipped
        // by its size without disturbing fields 2 to 4.
        field = begin(out);
        out.writeString("a field of a newer version");
        end(out, field, 9);
        field = begin(out);
        out.writeInt(2);
        end(out, field, 2);
        field = begin(out);
        PendingIntent.writePendingIntentOrNullToParcel(intent, out);
        end(out, field, 3);
        field = begin(out);
        out.writeString("Sign-in failed");
        end(out, field, 4);
        end(out, object, 0);
        out.setDataPosition(0);

        final StatusData status = (StatusData) new StatusCreator().createFromParcel(out);
        assertEquals(13, status.statusCode);
        assertEquals(2, status.logLevel);
        assertEquals(intent, status.pendingIntent);
        assertEquals("Sign-in failed", status.message);
        // Ending at the parcel's data size shows that the reader stopped exactly after the object.
        assertEquals(out.dataSize(), out.dataPosition());

        final Object[] array = new StatusCreator().newArray(3);
        assertTrue(array instanceof StatusData[]);
        assertEquals(3, array.length);
    }

    @Test
    public void throwsWhenAFieldOverrunsTheObjectsEnd()
    {
        final Parcel out = Parcel.obtain();
        // The object claims 4 bytes and so ends at 8, but its field's header and int run up to 12,
        // so reading goes past the end.
        out.writeInt(4 << 16);
        final int field = begin(out);
        out.writeInt(13);
        end(out, field, 1);
        out.setDataPosition(0);

        assertThrows(BadParcelableException.class, () -> new StatusCreator().createFromParcel(out));
    }
}
