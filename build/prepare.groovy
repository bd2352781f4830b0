// Runs at generate-sources (gmavenplus). Maven puts no AAR on a class path, and aapt is not a Maven tool, so:
// 1. each AAR's classes.jar and libs/*.jar go into target/classes (test AARs into target/test-classes) and
//    its res/ into target/aar-res, with the attributes and folders that Debian's API 29 aapt can't read left out;
// 2. the files named in build-sources.txt, and stubs/sdk, are copied to target/staged, the compiled source root;
// 3. aapt links the manifest and resources into target/resources.ap_ and writes the R classes into target/staged;
// 4. Robolectric finds both through com/android/tools/test_config.properties on the test class path;
// 5. ARouter gets the route tables that arouter-compiler and its register plugin would make (see below).
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes

def base = project.basedir
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def aarRes = new File(target, 'aar-res')
classes.mkdirs(); testClasses.mkdirs()

def resDirs = []
def packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def out = a.scope == 'test' ? testClasses : classes
  // the old support libraries duplicate androidx's resources: their classes alone are linked in
  def linked = a.scope != 'test' && !(a.groupId in ['com.android.support', 'android.arch.core', 'android.arch.lifecycle'])
  def res = new File(aarRes, "${a.groupId}_${a.artifactId}_${a.version}")
  def done = new File(res, 'package.txt')
  def fresh = !done.exists()
  if (fresh) new ZipFile(a.file).withCloseable { aar ->
    aar.entries().toList().each { e ->
      if (e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
        new ZipInputStream(aar.getInputStream(e)).withCloseable { zin ->
          for (def je = zin.nextEntry; je != null; je = zin.nextEntry) {
            def f = new File(out, je.name)
            if (je.directory) continue
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << zin }
          }
        }
      } else if (linked && e.name == 'AndroidManifest.xml') {
        def m = aar.getInputStream(e).text =~ /package="([^"]+)"/
        res.mkdirs()
        done.text = m.find() ? m.group(1) : ''
      } else if (linked && fresh && e.name.startsWith('res/') && !e.directory) {
        def dir = e.name.split('/')[1]
        def v = dir =~ /-v(\d+)/
        if (v.find() && v.group(1).toInteger() > 29) return
        def f = new File(res, e.name)
        f.parentFile.mkdirs()
        if (e.name.endsWith('.xml')) {
          f.text = aar.getInputStream(e).getText('UTF-8')
              .replaceAll(/\s(android|app):lStar="[^"]*"|<attr name="android:lStar"\s*\/>/, '')
              .replaceAll(/="@id\//, '="@+id/')
              .replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
              .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
              .replaceAll(/<attr format="\w+" name="(android:\w+)"\/>/, '<attr name="$1"/>')
        } else {
          f.withOutputStream { os -> os << aar.getInputStream(e) }
        }
      }
    }
  }
  if (fresh && new File(res, 'res').exists()) {
    // aapt 29 knows no <macro>: each @macro/ reference gets the macro's value
    def macros = [:]
    def xmls = []
    new File(res, 'res').eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.xml')) xmls << it }
    xmls.each { f -> (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] } }
    if (macros) xmls.each { f ->
      def t = f.getText('UTF-8')
      if (!t.contains('macro')) return
      f.setText(t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
          .replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] }, 'UTF-8')
    }
  }
  if (linked && done.text) packages << done.text
  if (new File(res, 'res').exists()) resDirs << new File(res, 'res')
}

def staged = new File(target, 'staged')
staged.deleteDir(); staged.mkdirs()
def src = new File(base, 'src/main/java')
def excluded = []
def included = []
new File(base, 'build-sources.txt').eachLine { line ->
  line = line.replaceAll(/#.*/, '').trim()
  if (!line) return
  if (line.startsWith('!')) excluded << line.substring(1).trim() else included << line
}
def copyTree
copyTree = { File from, File root ->
  def files = from.isDirectory() ? from.listFiles().toList() : [from]
  files.each { f ->
    def rel = root.toPath().relativize(f.toPath()).toString()
    if (excluded.any { rel == it || rel.startsWith(it + '/') }) return
    if (f.isDirectory()) { copyTree(f, root); return }
    def to = new File(staged, rel)
    to.parentFile.mkdirs()
    to.bytes = f.bytes
  }
}
included.each { rel ->
  def f = new File(src, rel)
  if (!f.exists()) throw new RuntimeException("build-sources.txt names a missing file: $rel")
  copyTree(f, src)
}
def stubs = new File(base, 'stubs/sdk')
if (stubs.exists()) copyTree(stubs, stubs)

// ARouter's route tables, written as arouter-compiler would write them (kapt can't run in this build) for the
// @Route classes that are staged, and registered as the arouter-register plugin does it: loadRouterMap() of
// LogisticsCenter gets register(...) calls for them, so that ARouter.init() scans no dex files.
def routesPkg = 'com.alibaba.android.arouter.routes'
def routesDir = new File(staged, routesPkg.replace('.', '/'))
// the ordinals of ARouter's TypeKind; any other type is OBJECT (11)
def typeKinds = [Boolean: 0, Byte: 1, Short: 2, Int: 3, Integer: 3, Long: 4, Char: 5, Character: 5, Float: 6,
                 Double: 7, String: 8]
def groups = new TreeMap()
staged.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  if (!(f.name ==~ /.*\.(kt|java)/)) return
  def text = f.getText('UTF-8')
  def route = text =~ /@Route\(\s*path\s*=\s*"(\/([^\/"]+)\/[^"]*)"[^)]*\)[\s\S]*?\bclass\s+(\w+)\s*(?::|extends)\s*([\w.]+)/
  if (!route.find()) return
  def (path, group, name, parent) = [route.group(1), route.group(2), route.group(3), route.group(4)]
  def pkg = (text =~ /(?m)^package\s+([\w.]+)/).with { it.find() ? it.group(1) + '.' : '' }
  def params = []
  (text =~ /@Autowired(\([^)]*\))?(?:\s+@\w+(?:\([^)]*\))?|\s+(?:public|protected|private|internal|lateinit|final))*\s+(?:(?:var|val)\s+(\w+)\s*(?::\s*(\w+))?(?:\s*=\s*(\S+))?|(\w+)\s+(\w+)\s*[;=])/).each { m ->
    def key = (m[1] =~ /name\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : (m[2] ?: m[6]) }
    def type = m[3] ?: m[5] ?: (m[4]?.startsWith('"') ? 'String' : m[4] ==~ /-?\d+/ ? 'Int' : m[4] ==~ /true|false/ ? 'Boolean' : null)
    params << "put(\"$key\", ${typeKinds.get(type?.capitalize(), 11)}); "
  }
  def routes = groups.computeIfAbsent(group) { new TreeMap() }
  if (routes.containsKey(path)) { log.warn("prepare: @Route path $path stands twice, $pkg$name is left out"); return }
  routes[path] = "RouteMeta.build(RouteType.${parent.contains('Fragment') ? 'FRAGMENT' : 'ACTIVITY'}, $pkg${name}.class, " +
      "\"${path.toLowerCase()}\", \"${group.toLowerCase()}\", " +
      (params ? "new java.util.HashMap<String, Integer>(){{${params.join('')}}}" : 'null') + ', -1, -2147483648)'
}
routesDir.mkdirs()
def header = "package $routesPkg;\n\nimport com.alibaba.android.arouter.facade.enums.RouteType;\n" +
    'import com.alibaba.android.arouter.facade.model.RouteMeta;\nimport com.alibaba.android.arouter.facade.template.*;\n' +
    'import java.util.Map;\n\n/**\n * DO NOT EDIT THIS FILE!!! IT WAS GENERATED BY build/prepare.groovy. */\n'
groups.each { group, routes ->
  new File(routesDir, 'ARouter$$Group$$' + group + '.java').text = header +
      'public class ARouter$$Group$$' + group + ' implements IRouteGroup {\n  @Override\n' +
      '  public void loadInto(Map<String, RouteMeta> atlas) {\n' +
      routes.collect { path, meta -> "    atlas.put(\"$path\", $meta);\n" }.join('') + '  }\n}\n'
}
new File(routesDir, 'ARouter$$Root$$app.java').text = header +
    'public class ARouter$$Root$$app implements IRouteRoot {\n  @Override\n' +
    '  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {\n' +
    groups.keySet().collect { "    routes.put(\"$it\", ARouter\$\$Group\$\$${it}.class);\n" }.join('') + '  }\n}\n'

def center = new File(classes, 'com/alibaba/android/arouter/core/LogisticsCenter.class')
def registered = ['ARouter$$Root$$app', 'ARouter$$Root$$arouterapi', 'ARouter$$Providers$$arouterapi'].collect { routesPkg + '.' + it }
if (!new String(center.bytes, 'ISO-8859-1').contains(registered[0])) {
  def reader = new ClassReader(center.bytes)
  def writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS)
  reader.accept(new RegisterCalls(writer, registered), 0)
  center.bytes = writer.toByteArray()
}

// public.xml pins every id that the code knows; aapt refuses a pin of an undefined resource, so the linked copy
// keeps the pins of the resources that are defined so far. Debian's aapt gives attr the first type id (01) and stops
// with "First type is not attr!" on a pin of attr at 04, so attr pins stay out (the code reads no attr id by number).
def res = new File(target, 'res')
res.deleteDir()
new File(base, 'src/main/res').eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def to = new File(res, new File(base, 'src/main/res').toPath().relativize(f.toPath()).toString())
  to.parentFile.mkdirs()
  to.bytes = f.bytes
}
def defined = [] as HashSet
res.eachDir { dir ->
  def type = dir.name.split('-')[0]
  dir.eachFile { f ->
    if (type != 'values') defined << "$type/${f.name.replaceAll(/\..*/, '')}"
    if (!f.name.endsWith('.xml')) return
    def text = f.getText('UTF-8')
    if (type != 'values') return
    (text =~ /<([\w-]+)((?:\s+[\w:]+="[^"]*")*)/).each { m ->
      def name = (m[2] =~ /\bname="([^"]+)"/)
      if (!name.find()) return
      def t = m[1] == 'item' ? ((m[2] =~ /type="(\w+)"/).with { it.find() ? it.group(1) : null }) : m[1]
      t = [('string-array'): 'array', ('integer-array'): 'array'].get(t, t)
      if (t) defined << "$t/${name.group(1)}"
    }
  }
}
def pub = new File(res, 'values/public.xml')
pub.text = pub.readLines().findAll { l ->
  def m = l =~ /<public type="(\w+)" name="([^"]+)"/
  !m.find() || m.group(1) != 'attr' && "${m.group(1)}/${m.group(2)}" in defined
}.join('\n')

def apk = new File(target, 'resources.ap_')
// aapt and the R classes run again only when the resources change
def md5 = java.security.MessageDigest.getInstance('MD5')
md5.update(new File(base, 'src/main/AndroidManifest.xml').bytes)
resDirs.each { md5.update(it.path.bytes) }
def resFiles = []
res.eachFileRecurse(groovy.io.FileType.FILES) { resFiles << it }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) assets.eachFileRecurse(groovy.io.FileType.FILES) { resFiles << it }
resFiles.sort().each { md5.update(it.path.bytes); md5.update(it.bytes) }
def stamp = new File(target, 'resources.md5')
def hash = md5.digest().encodeHex().toString()
if (!stamp.exists() || stamp.text != hash || !new File(classes, 'com/lorvoza/lang/movie/R.class').exists()) {
  def rNew = new File(target, 'r-src')
  rNew.deleteDir(); rNew.mkdirs()
  def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
             '-M', new File(base, 'src/main/AndroidManifest.xml').path,
             '-I', project.properties['framework.res'], '-J', rNew.path, '-F', apk.path,
             '-S', res.path]
  resDirs.each { cmd += ['-S', it.path] }
  if (assets.exists()) cmd += ['-A', assets.path]
  def extra = ['com.lorvoza.lang.style', 'com.lorvoza.lang.frame', 'com.lorvoza.lang.http'] + packages.toList()
  cmd += ['--extra-packages', extra.join(':')]
  def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
  def text = p.inputStream.text
  if (p.waitFor() != 0) { log.error(text); throw new RuntimeException('aapt failed') }

  // The R classes (one for each package, all alike) are compiled here, as they change only with the resources.
  // aapt 29 knows no android:lStar (API 31), so the libraries' res lost it above; androidx.core still reads
  // ColorStateListItem_android_lStar: it goes back into each R, at its place among the sorted attr ids.
  def lStar = 0x01010647
  rNew.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def source = f.text
    def array = source =~ /(public static final int\[\] ColorStateListItem = \{\s*)([^}]*?)(\s*\};)/
    if (!array.find()) return
    def ids = array.group(2).split(',')*.trim().collect { Long.decode(it).intValue() }
    def at = ids.findIndexOf { it > lStar }
    ids.add(at, lStar)
    source = source.substring(0, array.start(2)) + ids.collect { String.format('0x%08x', it) }.join(', ') + source.substring(array.end(2))
    source = source.replaceAll(/(public static final int ColorStateListItem_\w+ = )(\d+);/) { all, head, i ->
      head + (i.toInteger() >= at ? i.toInteger() + 1 : i.toInteger()) + ';'
    }
    f.text = source.replace('public static final int[] ColorStateListItem = {',
        "public static final int ColorStateListItem_android_lStar = $at;\n        public static final int[] ColorStateListItem = {")
  }
  log.info('prepare: compiling the R classes')
  def rFiles = []
  rNew.eachFileRecurse(groovy.io.FileType.FILES) { rFiles << it.path }
  def javac = javax.tools.ToolProvider.getSystemJavaCompiler()
  def args = ['-d', classes.path, '-nowarn', '-proc:none', '--release', '17'] + rFiles
  if (javac.run(null, null, null, args as String[]) != 0) throw new RuntimeException('javac failed on R')
  stamp.text = hash
}

def cfg = new File(testClasses, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
    "android_resource_apk=${apk.path}\nandroid_custom_package=com.lorvoza.lang.movie\n"
log.info("prepare: ${included.size()} source entries staged, ${resDirs.size()} AAR res folders linked")

// Adds register(name) calls for the given route classes before the return of LogisticsCenter.loadRouterMap().
class RegisterCalls extends ClassVisitor {
  List<String> names
  RegisterCalls(ClassVisitor next, List<String> names) { super(Opcodes.ASM9, next); this.names = names }
  MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
    def mv = super.visitMethod(access, name, desc, sig, exceptions)
    name == 'loadRouterMap' ? new RegisterCallsBeforeReturn(mv, names) : mv
  }
}

class RegisterCallsBeforeReturn extends MethodVisitor {
  List<String> names
  RegisterCallsBeforeReturn(MethodVisitor next, List<String> names) { super(Opcodes.ASM9, next); this.names = names }
  void visitInsn(int opcode) {
    if (opcode == Opcodes.RETURN) names.each {
      super.visitLdcInsn(it)
      super.visitMethodInsn(Opcodes.INVOKESTATIC, 'com/alibaba/android/arouter/core/LogisticsCenter', 'register',
          '(Ljava/lang/String;)V', false)
    }
    super.visitInsn(opcode)
  }
}
