/*
 * Sends each command-line word through two loopback round trips and prints each reply with its
 * transport label. Over TCP, a background thread reads lines and writes them back. Over UDP, the
 * main thread sends a datagram from one socket, receives it on a second socket, returns it to the
 * sender's address and reads it back. Every socket gets a five-second timeout, so a lost reply
 * ends in an exception rather than a hang.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A caller of the API: echoes each word of its command line over a loopback TCP connection and as
 * a UDP datagram between two loopback sockets, printing what came back each way.
 */
public class Echo {

  public static void main(String[] args) throws Exception {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    // Port 0 lets the system choose free ports, and binding to loopback keeps all traffic on this
    // host; the server's queue holds up to 50 pending connections.
    try (ServerSocket server = new ServerSocket(0, 50, loopback);
        DatagramSocket udpClient = new DatagramSocket(0, loopback);
        DatagramSocket udpServer = new DatagramSocket(0, loopback);
        Socket tcpClient = new Socket()) {
      // Bounds accept in the answering thread, which would otherwise wait forever if the client
      // never connects.
      server.setSoTimeout(5000);
      Thread answering = new Thread(() -> answer(server));
      answering.start();
      tcpClient.connect(new InetSocketAddress(loopback, server.getLocalPort()), 5000);
      tcpClient.setSoTimeout(5000);
      udpClient.setSoTimeout(5000);
      udpServer.setSoTimeout(5000);
      // Autoflush is on so each println sends its word at once; without it readLine below would
      // block until the timeout.
      PrintWriter out = new PrintWriter(tcpClient.getOutputStream(), true, StandardCharsets.UTF_8);
      BufferedReader in = new BufferedReader(new InputStreamReader(tcpClient.getInputStream(), StandardCharsets.UTF_8));
      for (String word : args) {
        out.println(word);
        System.out.println("tcp: " + in.readLine());

        byte[] data = word.getBytes(StandardCharsets.UTF_8);
        udpClient.send(new DatagramPacket(data, data.length, udpServer.getLocalSocketAddress()));
        // A datagram longer than 1024 bytes would be cut to fit this buffer.
        DatagramPacket request = new DatagramPacket(new byte[1024], 1024);
        udpServer.receive(request);
        // The request's socket address is udpClient's, so the copy goes straight back to the
        // sender.
        udpServer.send(new DatagramPacket(request.getData(), request.getLength(), request.getSocketAddress()));
        DatagramPacket reply = new DatagramPacket(new byte[1024], 1024);
        udpClient.receive(reply);
        System.out.println("udp: " + new String(reply.getData(), reply.getOffset(), reply.getLength(), StandardCharsets.UTF_8));
      }
      // Closing the client makes the answering thread's readLine return null, which ends its loop
      // so join can return.
      tcpClient.close();
      answering.join();
    }
  }

  /** Accepts one connection and sends back each line it reads, until the client stops sending. */
  private static void answer(ServerSocket server) {
    try (Socket peer = server.accept()) {
      BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream(), StandardCharsets.UTF_8));
      PrintWriter out = new PrintWriter(peer.getOutputStream(), true, StandardCharsets.UTF_8);
      for (String line; (line = in.readLine()) != null; ) {
        out.println(line);
      }
    } catch (IOException e) {
      // A Runnable cannot throw checked exceptions, so the failure is wrapped; it ends only the
      // answering thread, not main.
      throw new UncheckedIOException(e);
    }
  }
}
