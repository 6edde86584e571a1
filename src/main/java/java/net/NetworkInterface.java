/*
 * Declares a final type whose package-private constructor completes normally, while every other
 * method, including the static lookups, throws a new RuntimeException unconditionally.
 */
package java.net;

import java.util.Enumeration;
import java.util.List;

public final class NetworkInterface {

  /**
   * This empty constructor is the one member that does not throw. Code in this package can
   * therefore create an instance, but any call made on it then throws.
   */
  NetworkInterface() {}

  public String getName() { throw new RuntimeException(); }

  public Enumeration<InetAddress> getInetAddresses() { throw new RuntimeException(); }

  public List<InterfaceAddress> getInterfaceAddresses() { throw new RuntimeException(); }

  public int getIndex() { throw new RuntimeException(); }

  public String getDisplayName() { throw new RuntimeException(); }

  public static NetworkInterface getByName(String name) throws SocketException { throw new RuntimeException(); }

  public static NetworkInterface getByIndex(int index) throws SocketException { throw new RuntimeException(); }

  public static NetworkInterface getByInetAddress(InetAddress addr) throws SocketException { throw new RuntimeException(); }

  /**
   * The lookup methods throw RuntimeException instead of returning a value or raising the declared
   * SocketException. Callers that test the result for null never reach that test.
   */
  public static Enumeration<NetworkInterface> getNetworkInterfaces() throws SocketException { throw new RuntimeException(); }

  public boolean isUp() throws SocketException { throw new RuntimeException(); }

  public boolean isLoopback() throws SocketException { throw new RuntimeException(); }

  public boolean supportsMulticast() throws SocketException { throw new RuntimeException(); }

  public byte[] getHardwareAddress() throws SocketException { throw new RuntimeException(); }

  public int getMTU() throws SocketException { throw new RuntimeException(); }

  public boolean equals(Object obj) { throw new RuntimeException(); }

  public int hashCode() { throw new RuntimeException(); }

  public String toString() { throw new RuntimeException(); }
}
