/*
 * Declares a Closeable type whose four constructors and every method throw a new RuntimeException
 * unconditionally, so accept never yields a Socket and no state is kept between calls.
 */
package java.net;

import java.io.Closeable;
import java.io.IOException;

public class ServerSocket implements Closeable {

  public ServerSocket() throws IOException { throw new RuntimeException(); }

  public ServerSocket(int port) throws IOException { throw new RuntimeException(); }

  public ServerSocket(int port, int backlog) throws IOException { throw new RuntimeException(); }

  public ServerSocket(int port, int backlog, InetAddress bindAddr) throws IOException { throw new RuntimeException(); }

  public void bind(SocketAddress endpoint) throws IOException { throw new RuntimeException(); }

  public void bind(SocketAddress endpoint, int backlog) throws IOException { throw new RuntimeException(); }

  public InetAddress getInetAddress() { throw new RuntimeException(); }

  public int getLocalPort() { throw new RuntimeException(); }

  public SocketAddress getLocalSocketAddress() { throw new RuntimeException(); }

  /**
   * Because accept throws, a loop that keeps calling accept ends on its first iteration with the
   * RuntimeException, unless the loop catches RuntimeException.
   */
  public Socket accept() throws IOException { throw new RuntimeException(); }

  /**
   * Unlike DatagramSocket.close, this close declares IOException. A try-with-resources around a
   * ServerSocket must handle IOException at compile time, even though the body only throws
   * RuntimeException.
   */
  public void close() throws IOException { throw new RuntimeException(); }

  public boolean isBound() { throw new RuntimeException(); }

  public boolean isClosed() { throw new RuntimeException(); }

  public synchronized void setSoTimeout(int timeout) throws SocketException { throw new RuntimeException(); }

  public synchronized int getSoTimeout() throws IOException { throw new RuntimeException(); }

  public void setReuseAddress(boolean on) throws SocketException { throw new RuntimeException(); }

  public boolean getReuseAddress() throws SocketException { throw new RuntimeException(); }

  public String toString() { throw new RuntimeException(); }

  public synchronized void setReceiveBufferSize(int size) throws SocketException { throw new RuntimeException(); }

  public synchronized int getReceiveBufferSize() throws SocketException { throw new RuntimeException(); }
}
