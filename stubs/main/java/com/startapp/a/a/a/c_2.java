// Stand-in for the StartApp SDK's chunked bit set (an internal of the SDK, which has no artifact
// here): the words of a bit set, kept in chunks of 4096 longs.
package com.startapp.a.a.a;

public class c_2 {
  private static final int CHUNK_SIZE = 4096;

  private final long[][] chunks;
  private final int wordCount;

  public c_2(long[] words) {
    wordCount = words.length;
    chunks = new long[(words.length + CHUNK_SIZE - 1) / CHUNK_SIZE][CHUNK_SIZE];
    for (int i = 0; i < words.length; i++) {
      chunks[i / CHUNK_SIZE][i % CHUNK_SIZE] = words[i];
    }
  }

  /** Number of words held, over all chunks. */
  public int b() {
    return wordCount;
  }

  /** Number of chunks. */
  public int c() {
    return chunks.length;
  }

  /** The words of one chunk; the last chunk is padded with zeros. */
  public long[] a(int chunk) {
    return chunks[chunk];
  }
}
