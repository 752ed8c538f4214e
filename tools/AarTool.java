// Android build steps that Maven lacks; run as `java AarTool.java <command> ...` (Java's single-file launcher).
//  unpack <aarFilesDir> <outDir> <classesDir>
//     for every *.aar: res/, assets/, AndroidManifest.xml, R.txt -> <outDir>/<aar name>/ (res rewritten for aapt 1);
//     the entries of classes.jar and libs/*.jar -> <classesDir> (merged; META-INF/MANIFEST.MF skipped)
//  link <framework.jar> <aarsDir> <aarClassesDir> <appResDir> <manifest> <outDir> <extraPackages a:b> <givenR a:b>
//     1. zips the framework jar's resources.arsc and AndroidManifest.xml into <outDir>/framework.apk (aapt's -I);
//     2. runs aapt package over the app res and the res/ of every unpacked AAR (app first = highest priority),
//        writing <outDir>/resources.ap_, the app package's R.java into <outDir>/r and an (empty) <outDir>/assets;
//     3. writes a small R for every extra package and every AAR package, whose nested classes extend the app R's
//        (no R for the packages in givenR: the sources hold theirs);
//     4. checks that every R field the AAR classes read exists.
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
  public static void main(String[] args) throws Exception {
    // Drops the command word, so a[0] is the command's first argument; an unknown command throws
    // with its name.
    String[] a = Arrays.copyOfRange(args, 1, args.length);
    if (args[0].equals("unpack")) unpack(Paths.get(a[0]), Paths.get(a[1]), Paths.get(a[2]));
    else if (args[0].equals("link")) link(a);
    else throw new IllegalArgumentException(args[0]);
  }

  static void unpack(Path aarFiles, Path outDir, Path classesDir) throws IOException {
    Files.createDirectories(classesDir);
    // A missing AAR folder is no error: classesDir then exists, and files from earlier runs stay
    // in it, since it is never cleared.
    if (!Files.isDirectory(aarFiles)) return;
    List<Path> aars = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarFiles, "*.aar")) { for (Path p : ds) aars.add(p); }
    // Sorted so that runs repeat: with REPLACE_EXISTING, the AAR later in name order wins any
    // class path that two jars share.
    Collections.sort(aars);
    for (Path aar : aars) {
      // Only the extension is cut, so foo-1.0.aar unpacks into outDir/foo-1.0.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = outDir.resolve(name);
      // The old tree is removed first, so files that an earlier run extracted but the AAR no
      // longer holds do not reach aapt.
      deleteTree(dir);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
            // Resolving, normalizing and then checking the prefix keeps an entry name containing
            // .. from writing outside the AAR's folder.
            Path t = dir.resolve(n).normalize();
            if (!t.startsWith(dir)) throw new IOException("bad entry " + n);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
          } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            // A nested jar is read as a stream straight out of the AAR, without being extracted to
            // disk first.
            try (ZipInputStream jin = new ZipInputStream(z.getInputStream(e))) {
              for (ZipEntry je; (je = jin.getNextEntry()) != null; ) {
                String jn = je.getName();
                // Each jar's manifest would land on the same path in the merged folder and
                // overwrite the one before.
                if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF")) continue;
                Path t = classesDir.resolve(jn).normalize();
                if (!t.startsWith(classesDir)) throw new IOException("bad entry " + jn);
                Files.createDirectories(t.getParent());
                // Copies only the current entry, since ZipInputStream reports end of stream at the
                // end of each entry.
                Files.copy(jin, t, StandardCopyOption.REPLACE_EXISTING);
              }
            }
          }
        }
      }
      // Created even when no res, assets or manifest entry was found, so that link sees a folder
      // for every AAR.
      Files.createDirectories(dir);
      if (Files.isDirectory(dir.resolve("res"))) normalizeRes(dir);
    }
    System.out.println("unpacked " + aars.size() + " AARs from " + aarFiles);
  }

  // aapt2 constructs that aapt 1 rejects, rewritten to their aapt 1 equivalents:
  //  <id name="x"/>                       -> <item type="id" name="x"/>
  //  <macro name="m">V</macro> + @macro/m  -> V substituted where used, definition dropped
  //  <attr format="f" name="android:x"/>   -> <attr name="android:x"/> (a framework attr cannot be redefined)
  //  <dimen name="d">30%</dimen>         -> <item type="dimen" name="d" format="fraction">30%</item>
  //  every id in R.txt not declared in values goes to res/values/aapt1_ids.xml (aapt 1 rejects forward @id/ refs)
  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)/>|<id(\\s[^>]*?)>\\s*</id>");
  /**
   * DOTALL lets a value span lines; the lazy .*? ends at the first </macro>, so a definition
   * cannot contain another.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  /**
   * Takes only a plain number with % or %p, such as 30% or -12.5%p; other <dimen> values stay as
   * they are.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches only when format comes before name; <attr name="android:x" format="f"/> is left
   * unchanged.
   */
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
  /**
   * Accepts either attribute order: group 1 is set when type comes before name, group 2 otherwise.
   */
  static final Pattern ID_ITEM = Pattern.compile("<item\\s[^>]*?(?:type=\"id\"[^>]*?name=\"([^\"]+)\"|name=\"([^\"]+)\"[^>]*?type=\"id\")");

  static void normalizeRes(Path dir) throws IOException {
    Path res = dir.resolve("res"), rtxt = dir.resolve("R.txt");
    List<Path> xmls = new ArrayList<>();
    // The walk order is not sorted; nothing depends on it, because substitution waits until every
    // macro has been collected.
    try (var st = Files.walk(res)) { st.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add); }
    Map<String, String> macros = new HashMap<>();
    Map<Path, String> text = new LinkedHashMap<>();
    Set<String> declaredIds = new HashSet<>();
    for (Path f : xmls) {
      String t = Files.readString(f), o = t;
      // Only folders whose names start with values (values, values-night, values-v21) are
      // rewritten; other XML keeps its text for the macro pass.
      if (f.getParent().getFileName().toString().startsWith("values")) {
        // The attributes are kept with their leading space: <id name="x"/> becomes <item type="id"
        // name="x"/>; quoteReplacement keeps a $ or \ in them literal.
        t = ID_TAG.matcher(t).replaceAll(m -> Matcher.quoteReplacement("<item type=\"id\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "/>"));
        // A macro defined twice keeps the last definition read; its value is trimmed.
        Matcher mm = MACRO.matcher(t);
        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
        // Definitions are dropped from this file's text only after they have been recorded.
        t = MACRO.matcher(t).replaceAll("");
        // $1 holds the name attribute and the rest of the tag follows unchanged: <attr
        // format="string" name="android:text"/> becomes <attr name="android:text"/>.
        t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr $1");
        t = FRACTION_DIMEN.matcher(t).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        // Runs after the <id> rewrite, so ids declared that way count as declared.
        Matcher im = ID_ITEM.matcher(t);
        while (im.find()) declaredIds.add(im.group(1) != null ? im.group(1) : im.group(2));
      }
      // Every XML file is kept here, unchanged ones too, so that the macro pass can reach layouts
      // without reading them again.
      text.put(f, t);
      if (!t.equals(o)) Files.writeString(f, t);
    }
    // A line such as "int id toolbar <value>" splits into int, id, toolbar: toolbar is added
    // unless a values file declared it; int[] styleable lines and other types are skipped, and the
    // file is written even when it lists no id.
    if (Files.exists(rtxt)) {
      StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String line : Files.readAllLines(rtxt)) {
        String[] p = line.trim().split("\\s+");
        if (p.length >= 3 && p[0].equals("int") && p[1].equals("id") && !declaredIds.contains(p[2]))
          ids.append("  <item type=\"id\" name=\"").append(p[2]).append("\"/>\n");
      }
      // A res with only layouts or drawables may have no values folder yet.
      Files.createDirectories(res.resolve("values"));
      Files.writeString(res.resolve("values/aapt1_ids.xml"), ids.append("</resources>\n"));
    }
    // Without definitions there is no second pass, so a @macro/ reference in such an AAR reaches
    // aapt unchanged.
    if (macros.isEmpty()) return;
    for (Map.Entry<Path, String> e : text.entrySet()) {
      String t = e.getValue(), o = t;
      // Up to ten rounds, so that a macro whose value holds another @macro/ reference is expanded
      // too; a longer chain, or a cycle, stops after ten rounds with references left in the text.
      for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
        t = MACRO_REF.matcher(t).replaceAll(m -> {
          String v = macros.get(m.group(1));
          // The exception leaves replaceAll and ends the whole unpack, naming the macro and the
          // file.
          if (v == null) throw new IllegalStateException("undefined macro " + m.group() + " in " + e.getKey());
          return Matcher.quoteReplacement(v);
        });
      }
      if (!t.equals(o)) Files.writeString(e.getKey(), t);
    }
  }

  static Set<String> list(String s) {
    Set<String> r = new TreeSet<>();
    // Splits on ':' or ',', trims and drops blanks; the TreeSet removes duplicates and sorts, so
    // "b:a,,a" gives [a, b], and "" gives an empty set that link can still add to.
    for (String p : s.split("[:,]")) if (!p.isBlank()) r.add(p.trim());
    return r;
  }

  static void link(String[] a) throws Exception {
    // Order matters: the package set is complete before aapt runs, the app R is made non-final
    // before the other Rs extend it, and the check comes last, once the given packages are back in
    // the set.
    Path jar = Paths.get(a[0]), aars = Paths.get(a[1]), aarClasses = Paths.get(a[2]), appRes = Paths.get(a[3]),
         manifest = Paths.get(a[4]), out = Paths.get(a[5]);
    // Missing trailing arguments count as empty lists.
    Set<String> pkgs = list(a.length > 6 ? a[6] : ""), given = list(a.length > 7 ? a[7] : "");
    // -A needs an existing folder even though it stays empty.
    Files.createDirectories(out.resolve("assets"));
    Path fw = out.resolve("framework.apk");
    // Rebuilt only when the apk is missing or older than the jar, so repeated links skip the copy.
    if (!Files.exists(fw) || Files.getLastModifiedTime(fw).compareTo(Files.getLastModifiedTime(jar)) < 0) {
      try (ZipFile z = new ZipFile(jar.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(fw))) {
        for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
          zo.putNextEntry(new ZipEntry(n));
          zo.write(z.getInputStream(z.getEntry(n)).readAllBytes());
          zo.closeEntry();
        }
      }
    }
    // -m puts R.java under package folders inside -J; with several -S folders aapt gives the first
    // priority, and --auto-add-overlay lets later ones add resources that the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", fw.toString(), "-J", out.resolve("r").toString(),
        "-F", out.resolve("resources.ap_").toString(), "-A", out.resolve("assets").toString()));
    // Added before any AAR res, so an app resource overrides an AAR resource with the same name.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    Pattern pkgRe = Pattern.compile("package=\"([^\"]+)\"");
    List<Path> libs = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars)) { for (Path p : ds) libs.add(p); }
    // Sorted, so priority among AARs follows their folder names.
    Collections.sort(libs);
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      // Such an AAR's package also gets no generated R, so a class of it that reads R is reported
      // by checkFieldRefs.
      if (!Files.isDirectory(res) || Files.list(res).findAny().isEmpty()) continue;  // no res: no R to refer to
      cmd.add("-S"); cmd.add(res.toString());
      // A manifest without a package attribute adds nothing to pkgs.
      Matcher m = pkgRe.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
      if (m.find()) pkgs.add(m.group(1));
    }
    Matcher m = pkgRe.matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException("no package in " + manifest);
    // aapt writes the app package's real R, and the given packages' R are in the sources, so
    // neither gets a generated R.
    String appPkg = m.group(1);
    pkgs.remove(appPkg);
    pkgs.removeAll(given);
    Path rDir = out.resolve("r");
    // Cleared before aapt writes into it, so an R of a package that is no longer linked does not
    // survive.
    deleteTree(rDir);
    Files.createDirectories(rDir);
    // inheritIO shows aapt's own output; on failure the command is printed and the process exits
    // with aapt's code.
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) { System.err.println("aapt failed: " + String.join(" ", cmd)); System.exit(rc); }
    // aapt --extra-packages would write a full copy of R (MBs) per package: the other packages get nested
    // classes that extend the app R's instead (javac, kotlinc and the JVM's field resolution search superclasses).
    Path appR = rDir.resolve(appPkg.replace('.', '/')).resolve("R.java");
    // The nested classes lose final so that other packages can extend them: "public static final
    // class id {" becomes "public static class id {".
    String r = Files.readString(appR).replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
    Files.writeString(appR, r);
    List<String> types = new ArrayList<>();
    // Collects the nested class names, such as attr, id, layout and styleable, from the rewritten
    // text.
    Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (tm.find()) types.add(tm.group(1));
    for (String p : pkgs) {
      Path f = rDir.resolve(p.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      // com.lib.R.id.x then resolves to the app's R.id.x through the superclass.
      StringBuilder sb = new StringBuilder("package " + p + ";\n\npublic final class R {\n  private R() {}\n");
      for (String t : types) sb.append("  public static final class ").append(t).append(" extends ").append(appPkg).append(".R.").append(t).append(" {}\n");
      Files.writeString(f, sb.append("}\n"));
    }
    // Given packages count as existing for the check, although their fields are not verified.
    pkgs.addAll(given);
    checkFieldRefs(aarClasses, pkgs, given, r);
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse path order puts every child before its parent, so files go before their folders; a
    // missing folder is left alone.
    try (var st = Files.walk(d)) { for (Path p : (Iterable<Path>) st.sorted(Comparator.reverseOrder())::iterator) Files.delete(p); }
  }

  // Reads the constant pools of the AAR classes: every field they read from some <pkg>.R$<type> must exist
  // (else NoSuchFieldError / NoClassDefFoundError at run time). The given R classes are the sources' own.
  static void checkFieldRefs(Path classes, Set<String> pkgs, Set<String> given, String appR) throws IOException {
    // have holds every field of the app R as type/field, such as id/toolbar: a nested-class line
    // sets the current type, and each field line after it adds one entry.
    Set<String> have = new HashSet<>();
    String cls = null;
    // Takes both int fields and the int[] arrays of styleable, final or not.
    Pattern c = Pattern.compile("public static class (\\w+)"), f = Pattern.compile("public static (?:final )?int(?:\\[\\])? (\\w+)");
    for (String line : appR.split("\n")) {
      Matcher cm = c.matcher(line), fm = f.matcher(line);
      if (cm.find()) cls = cm.group(1); else if (fm.find()) have.add(cls + "/" + fm.group(1));
    }
    Set<String> missing = new TreeSet<>();
    // Matches internal names: com/lib/R$id gives the package com/lib and the type id; a class
    // without $ does not match.
    Pattern rClass = Pattern.compile("(.+)/R\\$(\\w+)");
    int n = 0;
    try (var st = Files.walk(classes)) {
      for (Path p : (Iterable<Path>) st.filter(x -> x.toString().endsWith(".class"))::iterator) {
        n++;
        // Each pair is the owner class in internal form and the field name.
        for (String[] ref : fieldRefs(Files.readAllBytes(p))) {
          Matcher rm = rClass.matcher(ref[0]);
          if (!rm.matches()) continue;
          String pkg = rm.group(1).replace('/', '.');
          // An unknown package is reported once for each class reading it; a known package's
          // fields must be in the app R, since its generated R only inherits, while given packages
          // pass as they are.
          if (!pkgs.contains(pkg)) missing.add("class " + pkg + ".R (used by " + classes.relativize(p) + ")");
          else if (!given.contains(pkg) && !have.contains(rm.group(2) + "/" + ref[1])) missing.add(pkg + ".R." + rm.group(2) + "." + ref[1]);
        }
      }
    }
    // Lists at most 40 of the missing fields and classes, then exits with code 3.
    if (!missing.isEmpty()) {
      System.err.println("ERROR: library code reads R fields that were not generated (" + missing.size() + "):");
      missing.stream().limit(40).forEach(x -> System.err.println("  " + x));
      System.exit(3);
    }
    System.out.println("R check: " + n + " library classes, all R fields they read exist");
  }

  static List<String[]> fieldRefs(byte[] b) {
    // The pool count sits at offset 8, after the 4-byte magic number and the 2-byte minor and
    // major versions; entries are numbered from 1 to count-1.
    ByteBuffer bb = ByteBuffer.wrap(b);
    bb.position(8);
    int count = bb.getShort() & 0xffff;
    String[] utf = new String[count];
    int[] classIdx = new int[count], natName = new int[count], frClass = new int[count], frNat = new int[count];
    boolean[] isFr = new boolean[count];
    for (int i = 1; i < count; i++) {
      int tag = bb.get() & 0xff;
      switch (tag) {
        case 1: { int len = bb.getShort() & 0xffff; byte[] s = new byte[len]; bb.get(s); utf[i] = new String(s, java.nio.charset.StandardCharsets.UTF_8); break; }
        case 3: case 4: bb.getInt(); break;
        // Long and Double entries take two pool slots, so i is advanced past the unused one.
        case 5: case 6: bb.getLong(); i++; break;
        case 7: classIdx[i] = bb.getShort() & 0xffff; break;
        case 8: case 16: case 19: case 20: bb.getShort(); break;
        // A Fieldref holds the index of its Class entry and of its NameAndType entry.
        case 9: isFr[i] = true; frClass[i] = bb.getShort() & 0xffff; frNat[i] = bb.getShort() & 0xffff; break;
        case 10: case 11: case 17: case 18: bb.getInt(); break;
        // Only the name index is kept; the descriptor index is read past.
        case 12: natName[i] = bb.getShort() & 0xffff; bb.getShort(); break;
        case 15: bb.get(); bb.getShort(); break;
        // An unknown tag throws, since its size cannot be known and every later entry would be
        // misread.
        default: throw new IllegalStateException("constant pool tag " + tag);
      }
    }
    List<String[]> out = new ArrayList<>();
    // Resolved only after the whole pool is read, since entries may point forward: Fieldref →
    // Class → Utf8 owner name such as com/lib/R$id, and NameAndType → Utf8 field name.
    for (int i = 1; i < count; i++) if (isFr[i]) out.add(new String[] {utf[classIdx[frClass[i]]], utf[natName[frNat[i]]]});
    return out;
  }
}
