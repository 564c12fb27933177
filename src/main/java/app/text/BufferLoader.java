package app.text;

import java.nio.ByteBuffer;

/** Holds the byte table that ByteTableData builds; nothing reads it as text. */
final class BufferLoader {
    private static ByteBuffer table;

    private BufferLoader() {
    }

    static void load(ByteBuffer buffer) {
        table = buffer;
    }
}
