/*
 * Declares a Closeable type whose five constructors and every method throw a new RuntimeException
 * unconditionally. No fields exist, so connect, bind, stream access and the option methods share
 * no state and need no call order at run time.
 */
package java.net;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Socket implements Closeable {

  /**
   * Even the no-argument constructor throws, so these constructors can create neither an
   * unconnected instance nor a connected one.
   */
  public Socket() { throw new RuntimeException(); }

  /**
   * Callers must catch or declare the listed checked exceptions to compile, yet these bodies only
   * produce RuntimeException, which passes through catch (IOException e) handlers.
   */
  public Socket(String host, int port) throws UnknownHostException, IOException { throw new RuntimeException(); }

  public Socket(InetAddress address, int port) throws IOException { throw new RuntimeException(); }

  public Socket(String host, int port, InetAddress localAddr, int localPort) throws IOException { throw new RuntimeException(); }

  public Socket(InetAddress address, int port, InetAddress localAddr, int localPort) throws IOException { throw new RuntimeException(); }

  public void connect(SocketAddress endpoint) throws IOException { throw new RuntimeException(); }

  public void connect(SocketAddress endpoint, int timeout) throws IOException { throw new RuntimeException(); }

  public void bind(SocketAddress bindpoint) throws IOException { throw new RuntimeException(); }

  public InetAddress getInetAddress() { throw new RuntimeException(); }

  public InetAddress getLocalAddress() { throw new RuntimeException(); }

  public int getPort() { throw new RuntimeException(); }

  public int getLocalPort() { throw new RuntimeException(); }

  public SocketAddress getRemoteSocketAddress() { throw new RuntimeException(); }

  public SocketAddress getLocalSocketAddress() { throw new RuntimeException(); }

  /**
   * Because both stream getters throw, code that wraps their results in readers or writers fails
   * before any wrapper is built, and nothing is opened that would need closing.
   */
  public InputStream getInputStream() throws IOException { throw new RuntimeException(); }

  public OutputStream getOutputStream() throws IOException { throw new RuntimeException(); }

  public void setTcpNoDelay(boolean on) throws SocketException { throw new RuntimeException(); }

  public boolean getTcpNoDelay() throws SocketException { throw new RuntimeException(); }

  public void setSoLinger(boolean on, int linger) throws SocketException { throw new RuntimeException(); }

  public int getSoLinger() throws SocketException { throw new RuntimeException(); }

  public void setOOBInline(boolean on) throws SocketException { throw new RuntimeException(); }

  public boolean getOOBInline() throws SocketException { throw new RuntimeException(); }

  /**
   * The synchronized option accessors take the instance monitor, so they serialize with each other
   * and with close, which is also synchronized. The others, such as setTcpNoDelay, take no lock.
   */
  public synchronized void setSoTimeout(int timeout) throws SocketException { throw new RuntimeException(); }

  public synchronized int getSoTimeout() throws SocketException { throw new RuntimeException(); }

  public synchronized void setSendBufferSize(int size) throws SocketException { throw new RuntimeException(); }

  public synchronized int getSendBufferSize() throws SocketException { throw new RuntimeException(); }

  public synchronized void setReceiveBufferSize(int size) throws SocketException { throw new RuntimeException(); }

  public synchronized int getReceiveBufferSize() throws SocketException { throw new RuntimeException(); }

  public void setKeepAlive(boolean on) throws SocketException { throw new RuntimeException(); }

  public boolean getKeepAlive() throws SocketException { throw new RuntimeException(); }

  public void setTrafficClass(int tc) throws SocketException { throw new RuntimeException(); }

  public int getTrafficClass() throws SocketException { throw new RuntimeException(); }

  public void setReuseAddress(boolean on) throws SocketException { throw new RuntimeException(); }

  public boolean getReuseAddress() throws SocketException { throw new RuntimeException(); }

  /**
   * This close throws RuntimeException too. A finally block that calls it therefore replaces any
   * exception already propagating from the try body with this one.
   */
  public synchronized void close() throws IOException { throw new RuntimeException(); }

  /**
   * Because toString throws, string concatenation with a Socket raises RuntimeException instead of
   * producing text.
   */
  public String toString() { throw new RuntimeException(); }

  public boolean isConnected() { throw new RuntimeException(); }

  public boolean isBound() { throw new RuntimeException(); }

  public boolean isClosed() { throw new RuntimeException(); }
}
