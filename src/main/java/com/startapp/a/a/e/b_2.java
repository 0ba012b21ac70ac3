/*
 * Writes the bitSet argument's long values, chunk by chunk, as big-endian bytes through a
 * DataOutputStream. It returns the String that field a produces from those bytes.
 */
package com.startapp.a.a.e;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class b_2 {
  private final c_2 a = new c_2();

  @SuppressWarnings("resource")
  public String a(com.startapp.a.a.a.c_2 bitSet) {
    int onChunks = bitSet.b();
    int chunkCount = bitSet.c();

    ByteArrayOutputStream bout = null;
    try {
      bout = new ByteArrayOutputStream();
      DataOutputStream dataOut = new DataOutputStream(bout);
      for(int i = 0; i < chunkCount; ++i) {
        long[] chunks = bitSet.a(i);
        // onChunks is shared across chunks. With 5000 over two chunks, 4096 longs are written,
        // then 904.
        for(int j = 0; j < 4096 && onChunks > 0; --onChunks, ++j) {
          dataOut.writeLong(chunks[j]);
        }
      }
    } catch(Exception exc) {
      throw new RuntimeException("problem serializing bitSet", exc);
    } finally {
      if(bout != null) {
        try {
          bout.close();
        } catch(IOException ignore) {
        }
      }
    }

    return this.a.a(bout.toByteArray());
  }
}
