/*
 * Base for readers over a window of a ByteBuffer. Reads are made relative to offset. readShort
 * returns 0 once index reaches limit, so short tables read as zeros.
 */
package app.buffer;

import java.nio.ByteBuffer;

import androidx.emoji2.text.flatbuffer.Utf8;

public abstract class BufferReader {

    public ByteBuffer buffer;
    public int offset;
    public int limit;
    public int position;

    public BufferReader() {
        super();
        // Install the shared default instance on first use.
        Utf8.getDefault();
    }

    public final int readShort(int index) {
        if (index < limit) {
            return buffer.getShort(offset + index);
        }

        return 0;
    }
}
