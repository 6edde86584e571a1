/*
 * Declares a SocketAddress subclass whose three constructors, static factory and every method
 * throw a new RuntimeException unconditionally.
 */
package java.net;

public class InetSocketAddress extends SocketAddress {

  public InetSocketAddress(int port) { throw new RuntimeException(); }

  public InetSocketAddress(InetAddress addr, int port) { throw new RuntimeException(); }

  public InetSocketAddress(String hostname, int port) { throw new RuntimeException(); }

  public static InetSocketAddress createUnresolved(String host, int port) { throw new RuntimeException(); }

  public final int getPort() { throw new RuntimeException(); }

  public final InetAddress getAddress() { throw new RuntimeException(); }

  public final String getHostName() { throw new RuntimeException(); }

  public final String getHostString() { throw new RuntimeException(); }

  public final boolean isUnresolved() { throw new RuntimeException(); }

  public String toString() { throw new RuntimeException(); }

  /**
   * Since equals and hashCode are final and throw, no subclass can give these addresses working
   * equality or hashing.
   */
  public final boolean equals(Object obj) { throw new RuntimeException(); }

  public final int hashCode() { throw new RuntimeException(); }
}
