/*
 * Computes a 64-bit hash of a byte range in a ByteBuffer. It uses absolute get calls, so the
 * buffer's position is unchanged.
 */
package com.startapp.a.a.a;

import java.nio.ByteBuffer;

public class b_2 {

  // MurmurHash64A over length bytes of buf starting at off
  public static long a(ByteBuffer buf, int off, int length, long seed) {

    final long m = 0xc6a4a7935bd1e995L;
    final int r = 47;

    // Only the low 32 bits of the seed are used. For length 10, lengthLong is 1, so one 8-byte
    // block is mixed and a 2-byte tail remains.
    long h = (seed&0xffffffffl)^(m*length);

    int lengthLong = length>>3;
    for (int i=0; i <lengthLong; i++) {
      final int i8 = i*8;
      // Assembles the eight bytes little-endian: the byte at off+i8 is the lowest byte.
      long k =  ((long)buf.get(off+i8+0)&0xff) +(((long)buf.get(off+i8+1)&0xff)<<8)
          +(((long)buf.get(off+i8+2)&0xff)<<16) +(((long)buf.get(off+i8+3)&0xff)<<24)
          +(((long)buf.get(off+i8+4)&0xff)<<32) +(((long)buf.get(off+i8+5)&0xff)<<40)
          +(((long)buf.get(off+i8+6)&0xff)<<48) +(((long)buf.get(off+i8+7)&0xff)<<56);

      k *= m;
      k ^= k >>> r;
      k *= m;

      h ^= k;
      h *= m;
    }

    // Cases fall through. For length 10, length&7 is 2, so cases 2 and 1 mix bytes off+9 and
    // off+8, then h is multiplied once.
    switch (length&7) {
    case 7: h ^= (long)buf.get((off+length)-(length&7)+6) << 48;
    case 6: h ^= (long)buf.get((off+length)-(length&7)+5) << 40;
    case 5: h ^= (long)buf.get((off+length)-(length&7)+4) << 32;
    case 4: h ^= (long)buf.get((off+length)-(length&7)+3) << 24;
    case 3: h ^= (long)buf.get((off+length)-(length&7)+2) << 16;
    case 2: h ^= (long)buf.get((off+length)-(length&7)+1) << 8;
    case 1: h ^= (long)buf.get((off+length)-(length&7));
    h *= m;
    };

    // Final shift-multiply-shift spreads the high bits into the low bits.
    h ^= h >>> r;
    h *= m;
    h ^= h >>> r;

    return h;
  }

}
