/*
 * Decodes id-tagged fields from a Parcel for a loop that the caller drives. The caller takes the
 * object's end from readObjectEnd, then repeatedly reads a header and either picks a reader by
 * getFieldId or calls skipField, and finally calls ensureAtEnd. Every field reader jumps to the
 * end that the field's size states, so an unknown or partly read field never shifts the next
 * header.
 */
package app.parcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

/**
 * Reads objects written as id-tagged fields. An object starts with a header that gives its size;
 * each field starts with a header that holds its id (low 16 bits) and its size in bytes (high 16
 * bits, or 0xFFFF when the size follows as an int).
 */
public final class ParcelReader
{
    private static final int SIZE_FOLLOWS = 0xFFFF;

    private ParcelReader()
    {
    }

    public static int readHeader(final Parcel in)
    {
        return in.readInt();
    }

    public static int getFieldId(final int header)
    {
        return header & 0xFFFF;
    }

    private static int readSize(final Parcel in, final int header)
    {
        // The unsigned shift keeps the size positive: header 0xFFFF0001 gives 0xFFFF, so the size
        // is read from the next int, where a signed shift would give -1; header 0x00040001 gives
        // field 1 with 4 bytes.
        final int size = header >>> 16;
        return size == SIZE_FOLLOWS ? in.readInt() : size;
    }

    /**
     * Reads the object's header and returns the position where the object ends.
     */
    public static int readObjectEnd(final Parcel in)
    {
        final int size = readSize(in, readHeader(in));
        return in.dataPosition() + size;
    }

    public static void skipField(final Parcel in, final int header)
    {
        final int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    /**
     * Reads a field's value with read, then moves to the field's end as its size gives it.
     */
    private static <T> T readField(final Parcel in, final int header, final Function<Parcel, T> read)
    {
        // Java evaluates the left operand first, so readSize consumes any trailing size int before
        // dataPosition is taken; with the operands swapped, the end would fall four bytes short
        // whenever the size follows as an int.
        final int end = readSize(in, header) + in.dataPosition();
        final T value = read.apply(in);
        in.setDataPosition(end);
        return value;
    }

    public static int readInt(final Parcel in, final int header)
    {
        return readField(in, header, Parcel::readInt);
    }

    public static String createString(final Parcel in, final int header)
    {
        return readField(in, header, Parcel::readString);
    }

    public static <T extends Parcelable> T createParcelable(final Parcel in, final int header,
            final Parcelable.Creator<T> creator)
    {
        return readField(in, header, creator::createFromParcel);
    }

    /**
     * Throws when reading did not stop exactly at the object's end.
     */
    public static void ensureAtEnd(final Parcel in, final int end)
    {
        if (in.dataPosition() != end)
        {
            throw new BadParcelableException("Read to " + in.dataPosition() + ", the object ends at " + end);
        }
    }
}
