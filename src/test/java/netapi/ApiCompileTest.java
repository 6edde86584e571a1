/*
 * Compiles short in-memory sources against the networking classes in target/classes, patched over
 * java.base, and checks the errors javac reports. Most tests pass a block of calls that must
 * compile with no errors. Others pass a snippet that must fail with a given error code and message
 * fragment, showing that a member is absent, inaccessible, final or declares a given checked
 * exception. The last test compares javac's model of each listed class with reflection on the
 * classes loaded by the running JVM, so every public constructor or method the compiler sees must
 * exist there with the same erased signature.
 */
package netapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.source.util.JavacTask;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Compiles callers of the API as the README tells a caller to, against target/classes patched into
 * java.base, and asserts on javac's diagnostics.
 */
public class ApiCompileTest {

  /**
   * Each name is looked up both by javac and by Class.forName, so it must be a fully qualified
   * name that resolves on both sides.
   */
  private static final String[] API = {
    "java.net.InetAddress", "java.net.InetSocketAddress", "java.net.Socket", "java.net.ServerSocket",
    "java.net.DatagramSocket", "java.net.DatagramPacket", "java.net.MulticastSocket", "java.net.NetworkInterface"
  };

  /**
   * Gives each test a fresh directory for the class files javac writes, removed after the test.
   */
  @Rule public TemporaryFolder out = new TemporaryFolder();

  /** A compile of class Caller, holding the given members, with the README's options. */
  private JavacTask task(String members, DiagnosticCollector<JavaFileObject> diagnostics) throws IOException {
    // The on-demand imports let snippets use simple names from java.io, java.net and java.util;
    // members are pasted in verbatim, so they must be valid members of a class body.
    String source = "import java.io.*;\nimport java.net.*;\nimport java.util.*;\nclass Caller {\n" + members + "\n}\n";
    // Serves the source from memory, so no file is written for it.
    JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Caller.java"), JavaFileObject.Kind.SOURCE) {
      @Override
      public CharSequence getCharContent(boolean ignoreEncodingErrors) {
        return source;
      }
    };
    // The patch makes javac take java.base classes from target/classes ahead of the JDK's; the
    // relative path is resolved against the working directory, so the test must run from the
    // directory holding target.
    List<String> options = List.of(
        "--patch-module", "java.base=" + Paths.get("target", "classes").toAbsolutePath(),
        "-d", out.getRoot().getPath());
    // With a null writer, extra compiler output goes to System.err; the null file manager and
    // class list select the standard manager and no annotation processing classes.
    return (JavacTask) ToolProvider.getSystemJavaCompiler().getTask(null, null, diagnostics, options, null, List.of(file));
  }

  /**
   * Runs a full compile; the boolean result of call is ignored and only ERROR diagnostics are
   * kept, so warnings and notes never fail a test.
   */
  private List<Diagnostic<? extends JavaFileObject>> errors(String members) throws IOException {
    DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
    task(members, diagnostics).call();
    return diagnostics.getDiagnostics().stream()
        .filter(d -> d.getKind() == Diagnostic.Kind.ERROR)
        .collect(Collectors.toList());
  }

  private void assertCompiles(String members) throws IOException {
    // Comparing against an empty list makes a failure print every error diagnostic.
    assertEquals(List.of(), errors(members));
  }

  /**
   * Passes if any one error matches both code and text, ignoring others; Locale.ROOT gives the
   * untranslated message, so the substring check does not depend on the default locale.
   */
  private void assertRejected(String members, String code, String text) throws IOException {
    List<Diagnostic<? extends JavaFileObject>> errors = errors(members);
    assertTrue(code + " with '" + text + "' expected, got " + errors, errors.stream()
        .anyMatch(d -> code.equals(d.getCode()) && d.getMessage(Locale.ROOT).contains(text)));
  }

  @Test
  public void looksUpAndInspectsAddresses() throws IOException {
    // The snippets are only compiled, never run, so the host names, addresses and ports in them
    // are never used.
    assertCompiles(
        "void look() throws UnknownHostException {\n"
            + "  InetAddress byName = InetAddress.getByName(\"localhost\");\n"
            + "  InetAddress[] all = InetAddress.getAllByName(\"localhost\");\n"
            + "  InetAddress raw = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});\n"
            + "  InetAddress named = InetAddress.getByAddress(\"loop\", new byte[] {127, 0, 0, 1});\n"
            + "  InetAddress loopback = InetAddress.getLoopbackAddress();\n"
            + "  InetAddress local = InetAddress.getLocalHost();\n"
            + "  boolean kinds = byName.isLoopbackAddress() || byName.isAnyLocalAddress() || byName.isMulticastAddress()\n"
            + "      || byName.isLinkLocalAddress() || byName.isSiteLocalAddress() || byName.isMCGlobal()\n"
            + "      || byName.isMCNodeLocal() || byName.isMCLinkLocal() || byName.isMCSiteLocal() || byName.isMCOrgLocal();\n"
            + "  String text = loopback.getHostAddress() + local.getHostName();\n"
            + "}");
  }

  @Test
  public void namesAnEndpoint() throws IOException {
    assertCompiles(
        "void name(InetAddress address) {\n"
            + "  InetSocketAddress any = new InetSocketAddress(80);\n"
            + "  InetSocketAddress byAddress = new InetSocketAddress(address, 80);\n"
            + "  InetSocketAddress byHost = new InetSocketAddress(\"localhost\", 80);\n"
            + "  InetSocketAddress unresolved = InetSocketAddress.createUnresolved(\"localhost\", 80);\n"
            + "  SocketAddress endpoint = any;\n"
            + "  int port = byAddress.getPort();\n"
            + "  InetAddress resolved = byHost.getAddress();\n"
            + "  String host = byHost.getHostName() + unresolved.getHostString();\n"
            + "  boolean pending = unresolved.isUnresolved();\n"
            + "}");
  }

  @Test
  public void connectsATcpClient() throws IOException {
    assertCompiles(
        "void client(InetAddress address) throws IOException {\n"
            + "  Socket byHost = new Socket(\"localhost\", 80);\n"
            + "  Socket byAddress = new Socket(address, 80);\n"
            + "  Socket fromHost = new Socket(\"localhost\", 80, address, 0);\n"
            + "  Socket fromAddress = new Socket(address, 80, address, 0);\n"
            + "  try (Socket socket = new Socket()) {\n"
            + "    socket.connect(new InetSocketAddress(address, 80), 1000);\n"
            + "    InputStream in = socket.getInputStream();\n"
            + "    OutputStream out = socket.getOutputStream();\n"
            + "    socket.setTcpNoDelay(true);\n"
            + "    socket.setKeepAlive(true);\n"
            + "    socket.setSoLinger(true, 5);\n"
            + "    socket.setSoTimeout(1000);\n"
            + "    int timeout = socket.getSoTimeout();\n"
            + "  }\n"
            + "  byHost.close();\n"
            + "}");
  }

  @Test
  public void servesTcp() throws IOException {
    assertCompiles(
        "void serve(InetAddress address) throws IOException {\n"
            + "  ServerSocket server = new ServerSocket();\n"
            + "  server.bind(new InetSocketAddress(address, 0), 50);\n"
            + "  server.setSoTimeout(1000);\n"
            + "  Socket peer = server.accept();\n"
            + "  server.close();\n"
            + "}");
  }

  @Test
  public void exchangesDatagrams() throws IOException {
    // The cast selects the constructor overload taking a SocketAddress; a bare null could match
    // another one-argument constructor with a reference parameter.
    assertCompiles(
        "void exchange(InetAddress address) throws IOException {\n"
            + "  DatagramSocket socket = new DatagramSocket((SocketAddress) null);\n"
            + "  socket.bind(new InetSocketAddress(address, 0));\n"
            + "  socket.connect(address, 9);\n"
            + "  socket.disconnect();\n"
            + "  socket.connect(new InetSocketAddress(address, 9));\n"
            + "  DatagramPacket packet = new DatagramPacket(new byte[8], 8);\n"
            + "  packet.setData(new byte[8]);\n"
            + "  packet.setData(new byte[8], 0, 4);\n"
            + "  packet.setLength(4);\n"
            + "  packet.setAddress(address);\n"
            + "  packet.setPort(9);\n"
            + "  packet.setSocketAddress(new InetSocketAddress(address, 9));\n"
            + "  socket.send(packet);\n"
            + "  socket.receive(packet);\n"
            + "  byte[] data = packet.getData();\n"
            + "  int span = packet.getOffset() + packet.getLength() + packet.getPort();\n"
            + "  InetAddress from = packet.getAddress();\n"
            + "  SocketAddress sender = packet.getSocketAddress();\n"
            + "  socket.close();\n"
            + "}");
  }

  @Test
  public void joinsAMulticastGroup() throws IOException {
    assertCompiles(
        "void join(InetAddress group, NetworkInterface networkInterface) throws IOException {\n"
            + "  MulticastSocket socket = new MulticastSocket(0);\n"
            + "  socket.setTimeToLive(1);\n"
            + "  int ttl = socket.getTimeToLive();\n"
            + "  socket.setNetworkInterface(networkInterface);\n"
            + "  socket.setLoopbackMode(false);\n"
            + "  boolean disabled = socket.getLoopbackMode();\n"
            + "  socket.joinGroup(group);\n"
            + "  socket.leaveGroup(group);\n"
            + "  SocketAddress endpoint = new InetSocketAddress(group, 0);\n"
            + "  socket.joinGroup(endpoint, networkInterface);\n"
            + "  socket.leaveGroup(endpoint, networkInterface);\n"
            + "}");
  }

  @Test
  public void inspectsNetworkInterfaces() throws IOException {
    assertCompiles(
        "void inspect(InetAddress address) throws SocketException {\n"
            + "  Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();\n"
            + "  NetworkInterface byName = NetworkInterface.getByName(\"lo\");\n"
            + "  NetworkInterface byIndex = NetworkInterface.getByIndex(1);\n"
            + "  NetworkInterface byAddress = NetworkInterface.getByInetAddress(address);\n"
            + "  boolean state = byName.isUp() && byName.isLoopback();\n"
            + "  int mtu = byName.getMTU();\n"
            + "  List<InterfaceAddress> addresses = byName.getInterfaceAddresses();\n"
            + "}");
  }

  @Test
  public void surfaceIsThisJarsNotTheJdks() throws IOException {
    // Each snippet here compiles against the standard JDK classes, so an error proves javac
    // resolved the patched class: here Socket must have no shutdownInput().
    assertRejected("void m(Socket s) throws IOException { s.shutdownInput(); }",
        "compiler.err.cant.resolve.location.args", "shutdownInput()");
    // Both InetAddress and NetworkInterface must lack an accessible no-argument constructor.
    assertRejected("Object m() { return new InetAddress(); }", "compiler.err.not.def.public.cant.access", "InetAddress()");
    assertRejected("Object m() { return new NetworkInterface(); }", "compiler.err.not.def.public.cant.access", "NetworkInterface()");
    // Requires DatagramPacket to be final; the super call only supplies a constructor so that is
    // the sole error.
    assertRejected("static class Packet extends DatagramPacket { Packet() { super(new byte[1], 1); } }",
        "compiler.err.cant.inherit.from.final", "DatagramPacket");
    // Requires InetSocketAddress.equals to be final, so overriding it is refused.
    assertRejected("static class Endpoint extends InetSocketAddress {\n"
            + "  Endpoint() { super(0); }\n"
            + "  public boolean equals(Object other) { return false; }\n"
            + "}",
        "compiler.err.override.meth", "final");
  }

  @Test
  public void declaredCheckedExceptionsBind() throws IOException {
    // Fails only if getByName declares UnknownHostException, which m neither catches nor declares.
    assertRejected("void m() { InetAddress.getByName(\"localhost\"); }",
        "compiler.err.unreported.exception.need.to.catch.or.throw", "UnknownHostException");
    // The second catch is flagged because UnknownHostException, a subclass of IOException, is
    // already caught by the first.
    assertRejected("void m() {\n"
            + "  try { new Socket(\"localhost\", 80); } catch (IOException e) { } catch (UnknownHostException e) { }\n"
            + "}",
        "compiler.err.except.already.caught", "UnknownHostException");
    // The implicit close at the end of try-with-resources must throw IOException for this to fail.
    assertRejected("void m(ServerSocket given) { try (ServerSocket s = given) { } }",
        "compiler.err.unreported.exception.implicit.close", "IOException");
    // By contrast, DatagramSocket's close must declare no checked exception for this to compile.
    assertCompiles("void m(DatagramSocket given) { try (DatagramSocket s = given) { } }");
    // Since m declares only SocketException, the no-argument MulticastSocket constructor must
    // declare the broader IOException.
    assertRejected("void m() throws SocketException { new MulticastSocket(); }",
        "compiler.err.unreported.exception.need.to.catch.or.throw", "IOException");
  }

  @Test
  public void everyPublicMemberLinksOnTheRunningJvm() throws Exception {
    // An empty Caller is enough; analyze attributes without generating class files, and only the
    // resulting model of the patched classes is used, so its diagnostics are discarded.
    JavacTask task = task("", new DiagnosticCollector<>());
    task.analyze();
    Types types = task.getTypes();
    List<String> missing = new ArrayList<>();
    for (String name : API) {
      // Loads the class the test JVM itself runs with, not the copy javac was given.
      Class<?> jvm = Class.forName(name);
      Set<String> linked = new HashSet<>();
      // getConstructors and getMethods return only public members, and getMethods includes
      // inherited ones, so a method the stub declares but the JVM class only inherits still counts
      // as linked.
      for (Constructor<?> constructor : jvm.getConstructors()) {
        // Constructors are keyed as <init> with void return, matching javac's simple name and
        // return type for a constructor.
        linked.add(signature("<init>", constructor.getParameterTypes(), void.class));
      }
      for (Method method : jvm.getMethods()) {
        linked.add(signature(method.getName(), method.getParameterTypes(), method.getReturnType()));
      }
      TypeElement stub = task.getElements().getTypeElement(name);
      // Only members the stub itself declares are checked; fields, nested types and non-public
      // members are skipped.
      for (Element member : stub.getEnclosedElements()) {
        if (member instanceof ExecutableElement && member.getModifiers().contains(Modifier.PUBLIC)) {
          ExecutableElement executable = (ExecutableElement) member;
          // Erasure makes generic types compare as the raw names that reflection gives, for
          // example List<InterfaceAddress> becomes java.util.List.
          String parameters = executable.getParameters().stream()
              .map(VariableElement::asType)
              .map(type -> types.erasure(type).toString())
              .collect(Collectors.joining(","));
          // For getByAddress(String, byte[]) both sides build
          // getByAddress(java.lang.String,byte[])java.net.InetAddress, so a mismatch in name, any
          // parameter or return type counts as missing.
          String signature = executable.getSimpleName() + "(" + parameters + ")"
              + types.erasure(executable.getReturnType());
          if (!linked.contains(signature)) {
            missing.add(name + "." + signature);
          }
        }
      }
    }
    // Collecting every gap before asserting reports all missing members of all classes in one
    // failure.
    assertEquals(List.of(), missing);
  }

  /**
   * Builds the same name(params)return text as the javac side, joining parameter type names with
   * commas and no spaces.
   */
  private static String signature(String name, Class<?>[] parameters, Class<?> returned) {
    String joined = Arrays.stream(parameters).map(Class::getTypeName).collect(Collectors.joining(","));
    return name + "(" + joined + ")" + returned.getTypeName();
  }
}
