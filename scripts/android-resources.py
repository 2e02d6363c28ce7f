#!/usr/bin/env python3
"""Puts the AARs' classes on the class path and links the app's resources with Debian's aapt.

Maven puts no AAR on a class path. This unzips each AAR that maven-dependency-plugin copied to
target/aar, adds its classes to target/classes, links src/main/res with every AAR's res into one
resource APK (the ids of the hand-written R.java are kept through a generated public.xml), compiles
the libraries' R classes, and tells Robolectric where the manifest and the resource APK are.
"""
import glob, os, re, shutil, subprocess, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
main = os.path.join(root, "src", "main")
res = os.path.join(main, "res")
classes = os.path.join(target, "classes")
work = os.path.join(target, "android")
shutil.rmtree(work, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

# Unzip each AAR; its classes (and its libs/ jars) go on the class path.
res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, "aar", "*.aar"))):
    out = os.path.join(work, "aar", os.path.basename(aar)[:-4])
    zipfile.ZipFile(aar).extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            zipfile.ZipFile(jar).extractall(classes)
    if os.path.isdir(os.path.join(out, "res")):
        res_dirs.append(os.path.join(out, "res"))
        # aapt1 knows <item type="id" name=".."/> only, not <id name=".."/>.
        for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
            text = open(values, encoding="utf-8").read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if fixed != text:
                open(values, "w", encoding="utf-8").write(fixed)
    rtxt = os.path.join(out, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

# The ids of the hand-written R.java stay: a public.xml for each resource that res/ defines, and
# every id. anim is left out: aapt1 must put attr at type 0x01.
values_xml = [open(v, encoding="utf-8").read() for v in glob.glob(os.path.join(res, "values*", "*.xml"))]

def defined(kind, name):
    if glob.glob(os.path.join(res, kind + "*", name + ".*")):
        return True
    tag = {"array": "(string-|integer-)?array"}.get(kind, kind)
    return any(re.search(r'<%s\s+name="%s"' % (tag, name), text) for text in values_xml)

r_java = open(os.path.join(main, "java", "com", "taltato", "deutschlernen_1", "R.java"), encoding="utf-8").read()
lines = []
for kind, body in re.findall(r"class (\w+) \{(.*?)\n  \}", r_java, re.S):
    for name, value in re.findall(r"int (\w+)=(0x[0-9a-f]+);", body):
        if kind == "id":
            lines.append('  <item type="id" name="%s"/>' % name)
        elif kind == "anim" or not defined(kind, name):
            continue
        lines.append('  <public type="%s" name="%s" id="%s"/>' % (kind, name, value))
public = os.path.join(work, "public", "values")
os.makedirs(public)
with open(os.path.join(public, "public.xml"), "w", encoding="utf-8") as f:
    f.write("<resources>\n%s\n</resources>\n" % "\n".join(lines))

gen = os.path.join(work, "gen")
os.makedirs(gen)
apk = os.path.join(work, "resources.ap_")
manifest = os.path.join(main, "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
       "-I", "/usr/share/android-framework-res/framework-res.apk",
       "-S", res, "-S", os.path.dirname(public), "-J", gen, "-F", apk]
if os.path.isdir(os.path.join(main, "assets")):
    cmd += ["-A", os.path.join(main, "assets")]
for d in res_dirs:
    cmd += ["-S", d]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
subprocess.run(cmd, check=True)

# The app's generated R is dropped: the hand-written R.java is the one compiled.
os.remove(os.path.join(gen, "com", "taltato", "deutschlernen_1", "R.java"))
sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
if sources:
    subprocess.run(["javac", "--release", "17", "-nowarn", "-d", classes] + sources, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
            % (manifest, apk, "com.taltato.deutschlernen_1"))
