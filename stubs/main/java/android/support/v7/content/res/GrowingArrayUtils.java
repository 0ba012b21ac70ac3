// Stand-in for the Android support library's GrowingArrayUtils in this package (appcompat-v7 28.0.0
// is served but holds no GrowingArrayUtils in this package; support-compat's copy is package-private
// to android.support.v4.content.res).
package android.support.v7.content.res;

import java.lang.reflect.Array;

final class GrowingArrayUtils {
  private GrowingArrayUtils() {
  }

  /** Puts element at index currentSize, growing the array when it is full. */
  static int[] append(int[] array, int currentSize, int element) {
    if (currentSize + 1 > array.length) {
      int[] grown = new int[growSize(currentSize)];
      System.arraycopy(array, 0, grown, 0, currentSize);
      array = grown;
    }
    array[currentSize] = element;
    return array;
  }

  @SuppressWarnings("unchecked")
  static <T> T[] append(T[] array, int currentSize, T element) {
    if (currentSize + 1 > array.length) {
      T[] grown = (T[]) Array.newInstance(array.getClass().getComponentType(), growSize(currentSize));
      System.arraycopy(array, 0, grown, 0, currentSize);
      array = grown;
    }
    array[currentSize] = element;
    return array;
  }

  private static int growSize(int currentSize) {
    return currentSize <= 4 ? 8 : currentSize * 2;
  }
}
