/*
 * Extends DatagramSocket with constructors and methods that each throw a new RuntimeException
 * unconditionally, and it adds no fields or state.
 */
package java.net;

import java.io.IOException;

public class MulticastSocket extends DatagramSocket {

  /**
   * Each constructor here first makes an implicit super() call to the no-argument DatagramSocket
   * constructor, which throws. The RuntimeException therefore comes from the superclass before
   * this body executes.
   */
  public MulticastSocket() throws IOException { throw new RuntimeException(); }

  public MulticastSocket(int port) throws IOException { throw new RuntimeException(); }

  public MulticastSocket(SocketAddress bindaddr) throws IOException { throw new RuntimeException(); }

  public void setTimeToLive(int ttl) throws IOException { throw new RuntimeException(); }

  public int getTimeToLive() throws IOException { throw new RuntimeException(); }

  /**
   * These bodies never raise the declared IOException or SocketException, so handlers for those
   * types do not catch the RuntimeException.
   */
  public void joinGroup(InetAddress mcastaddr) throws IOException { throw new RuntimeException(); }

  public void leaveGroup(InetAddress mcastaddr) throws IOException { throw new RuntimeException(); }

  public void joinGroup(SocketAddress mcastaddr, NetworkInterface netIf) throws IOException { throw new RuntimeException(); }

  public void leaveGroup(SocketAddress mcastaddr, NetworkInterface netIf) throws IOException { throw new RuntimeException(); }

  public void setInterface(InetAddress inf) throws SocketException { throw new RuntimeException(); }

  public InetAddress getInterface() throws SocketException { throw new RuntimeException(); }

  public void setNetworkInterface(NetworkInterface netIf) throws SocketException { throw new RuntimeException(); }

  public NetworkInterface getNetworkInterface() throws SocketException { throw new RuntimeException(); }

  public void setLoopbackMode(boolean disable) throws SocketException { throw new RuntimeException(); }

  public boolean getLoopbackMode() throws SocketException { throw new RuntimeException(); }
}
