/*
 * Declares a Serializable address type whose package-private constructor, instance methods and
 * static lookup methods all throw a new RuntimeException unconditionally.
 */
package java.net;

import java.io.Serializable;

public class InetAddress implements Serializable {

  /**
   * Any subclass constructor in this package runs this constructor through super() first, so
   * subclass construction throws here before the subclass body runs.
   */
  InetAddress() { throw new RuntimeException(); }

  public boolean isMulticastAddress() { throw new RuntimeException(); }

  public boolean isAnyLocalAddress() { throw new RuntimeException(); }

  public boolean isLoopbackAddress() { throw new RuntimeException(); }

  public boolean isLinkLocalAddress() { throw new RuntimeException(); }

  public boolean isSiteLocalAddress() { throw new RuntimeException(); }

  public boolean isMCGlobal() { throw new RuntimeException(); }

  public boolean isMCNodeLocal() { throw new RuntimeException(); }

  public boolean isMCLinkLocal() { throw new RuntimeException(); }

  public boolean isMCSiteLocal() { throw new RuntimeException(); }

  public boolean isMCOrgLocal() { throw new RuntimeException(); }

  public String getHostName() { throw new RuntimeException(); }

  public String getCanonicalHostName() { throw new RuntimeException(); }

  public byte[] getAddress() { throw new RuntimeException(); }

  public String getHostAddress() { throw new RuntimeException(); }

  /**
   * Because hashCode and equals throw, any hash-based collection operation that reaches them
   * throws as well. The same holds for toString, so string concatenation with such a value throws.
   */
  public int hashCode() { throw new RuntimeException(); }

  public boolean equals(Object obj) { throw new RuntimeException(); }

  public String toString() { throw new RuntimeException(); }

  /**
   * The static factories throw RuntimeException rather than the declared UnknownHostException, so
   * handlers written only for that checked type do not run.
   */
  public static InetAddress getByAddress(String host, byte[] addr) throws UnknownHostException { throw new RuntimeException(); }

  public static InetAddress getByName(String host) throws UnknownHostException { throw new RuntimeException(); }

  public static InetAddress[] getAllByName(String host) throws UnknownHostException { throw new RuntimeException(); }

  public static InetAddress getLoopbackAddress() { throw new RuntimeException(); }

  public static InetAddress getByAddress(byte[] addr) throws UnknownHostException { throw new RuntimeException(); }

  public static InetAddress getLocalHost() throws UnknownHostException { throw new RuntimeException(); }
}
