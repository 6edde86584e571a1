/*
 * Declares a Closeable type whose four constructors and every method throw a new RuntimeException
 * unconditionally. Many members declare SocketException or IOException, so callers must catch or
 * declare those at compile time, yet the bodies never raise them. Any subclass constructor runs
 * one of these constructors first and so throws as well.
 */
package java.net;

import java.io.Closeable;
import java.io.IOException;

public class DatagramSocket implements Closeable {

  /**
   * Because construction throws, a try-with-resources over a new instance exits before the
   * resource is assigned, so close is never called and the RuntimeException reaches the caller.
   */
  public DatagramSocket() throws SocketException { throw new RuntimeException(); }

  public DatagramSocket(SocketAddress bindaddr) throws SocketException { throw new RuntimeException(); }

  public DatagramSocket(int port) throws SocketException { throw new RuntimeException(); }

  public DatagramSocket(int port, InetAddress laddr) throws SocketException { throw new RuntimeException(); }

  public synchronized void bind(SocketAddress addr) throws SocketException { throw new RuntimeException(); }

  public void connect(InetAddress address, int port) { throw new RuntimeException(); }

  public void connect(SocketAddress addr) throws SocketException { throw new RuntimeException(); }

  public void disconnect() { throw new RuntimeException(); }

  public boolean isBound() { throw new RuntimeException(); }

  public boolean isConnected() { throw new RuntimeException(); }

  public InetAddress getInetAddress() { throw new RuntimeException(); }

  public int getPort() { throw new RuntimeException(); }

  public SocketAddress getRemoteSocketAddress() { throw new RuntimeException(); }

  public SocketAddress getLocalSocketAddress() { throw new RuntimeException(); }

  /**
   * A handler written as catch (IOException e) around send or receive does not intercept the
   * thrown RuntimeException, which is not an IOException subtype, so it propagates past that
   * handler.
   */
  public void send(DatagramPacket p) throws IOException { throw new RuntimeException(); }

  public synchronized void receive(DatagramPacket p) throws IOException { throw new RuntimeException(); }

  public InetAddress getLocalAddress() { throw new RuntimeException(); }

  public int getLocalPort() { throw new RuntimeException(); }

  public synchronized void setSoTimeout(int timeout) throws SocketException { throw new RuntimeException(); }

  public synchronized int getSoTimeout() throws SocketException { throw new RuntimeException(); }

  public synchronized void setSendBufferSize(int size) throws SocketException { throw new RuntimeException(); }

  public synchronized int getSendBufferSize() throws SocketException { throw new RuntimeException(); }

  public synchronized void setReceiveBufferSize(int size) throws SocketException { throw new RuntimeException(); }

  public synchronized int getReceiveBufferSize() throws SocketException { throw new RuntimeException(); }

  public synchronized void setReuseAddress(boolean on) throws SocketException { throw new RuntimeException(); }

  public synchronized boolean getReuseAddress() throws SocketException { throw new RuntimeException(); }

  public synchronized void setBroadcast(boolean on) throws SocketException { throw new RuntimeException(); }

  public synchronized boolean getBroadcast() throws SocketException { throw new RuntimeException(); }

  public synchronized void setTrafficClass(int tc) throws SocketException { throw new RuntimeException(); }

  public synchronized int getTrafficClass() throws SocketException { throw new RuntimeException(); }

  /**
   * This close declares no checked exception, so callers need no handler for it, but it still
   * throws RuntimeException.
   */
  public void close() { throw new RuntimeException(); }

  public boolean isClosed() { throw new RuntimeException(); }
}
