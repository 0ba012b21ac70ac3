// Stand-in for the StartApp SDK's bytes-to-text encoder (an internal of the SDK, which has no
// artifact here): Base64.
package com.startapp.a.a.e;

import java.util.Base64;

public class c_2 {
  public String a(byte[] bytes) {
    return Base64.getEncoder().encodeToString(bytes);
  }
}
