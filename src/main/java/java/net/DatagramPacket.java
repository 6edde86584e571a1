/*
 * Declares a packet type whose six constructors and every method throw a new RuntimeException
 * unconditionally. Construction fails before any instance exists, and no getter or setter returns
 * a value or changes state. No fields are declared, so the members share nothing.
 */
package java.net;

public final class DatagramPacket {

  public DatagramPacket(byte[] buf, int offset, int length) { throw new RuntimeException(); }

  public DatagramPacket(byte[] buf, int length) { throw new RuntimeException(); }

  public DatagramPacket(byte[] buf, int offset, int length, InetAddress address, int port) { throw new RuntimeException(); }

  public DatagramPacket(byte[] buf, int offset, int length, SocketAddress address) { throw new RuntimeException(); }

  public DatagramPacket(byte[] buf, int length, InetAddress address, int port) { throw new RuntimeException(); }

  public DatagramPacket(byte[] buf, int length, SocketAddress address) { throw new RuntimeException(); }

  /**
   * Each synchronized accessor first takes the instance monitor and releases it as the exception
   * leaves. A caller can therefore wait on a contended lock before it gets the RuntimeException.
   */
  public synchronized InetAddress getAddress() { throw new RuntimeException(); }

  public synchronized int getPort() { throw new RuntimeException(); }

  public synchronized byte[] getData() { throw new RuntimeException(); }

  public synchronized int getOffset() { throw new RuntimeException(); }

  public synchronized int getLength() { throw new RuntimeException(); }

  public synchronized void setData(byte[] buf, int offset, int length) { throw new RuntimeException(); }

  public synchronized void setSocketAddress(SocketAddress address) { throw new RuntimeException(); }

  public synchronized SocketAddress getSocketAddress() { throw new RuntimeException(); }

  public synchronized void setData(byte[] buf) { throw new RuntimeException(); }

  public synchronized void setAddress(InetAddress iaddr) { throw new RuntimeException(); }

  public synchronized void setPort(int iport) { throw new RuntimeException(); }

  public synchronized void setLength(int length) { throw new RuntimeException(); }
}
