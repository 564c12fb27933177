/*
 * Builds a fixed-size byte table once, during class initialization, by copying string chunks into
 * a buffer and then setting the high bit on runs of bytes, and passes a read-only view of it to
 * BufferLoader.load.
 */
package app.text;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ByteTableData {
    public static final String EMPTY = "";
    /**
     * Empty string constant
     */
    public static final String EMPTY2="";
    public static final String EMPTY3 = "";
  static {
    byte[] buffer = new byte[122784];

    String[] parts = new String[] {
      "",
      ""
    };

    final int totalLength = Arrays.stream(parts).mapToInt(String::length).sum();

    if (totalLength != 122784) throw new RuntimeException("");

    int writt = 0;
    for (String s : parts) {
      for (int i = 0, max = s.length(); i < max; i++) {
        // The cast keeps only the low eight bits of each char, so the high bit is restored by the
        // next loop.
        buffer[(writt++)] = (byte) s.charAt(i);
      }
    }

    // Each pair of chars is (gap - 1, run length - 1); bytes in every run get their high bit set.
    writt = 0;
    for (int i = 0, max = 502; i < max; i += 2) {
      int c = ""
             .charAt(i);
      c++;
      int d = ""
             .charAt(i + 1);
      d++;
      writt += c;
      for (int q = 0; q < d; q++) {
        buffer[writt] |= (byte) 0x80;
        writt++;
      }
    }

    ByteBuffer bb = ByteBuffer.wrap(buffer);
    // The read-only view stops the loader from writing back into the buffer.
    BufferLoader.load(bb.asReadOnlyBuffer());
  }
}
