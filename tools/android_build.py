#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here (called by the pom in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes.jar
   and libs/*.jar are expanded into target/classes (test AARs: target/aar/test-classes).
2. Copies each AAR's res/ and rewrites what Debian's aapt (v1, API 29 framework) cannot read in
   these aapt2-era folders.
3. Pins the ids that the first commit gave (src/main/res-ids/R.java) through a public.xml, for each
   resource that src/main/res holds, and links everything with aapt: R classes for the app and
   every library package go to target/generated-sources/r, the resource table to
   target/resources.ap_.
4. Writes com/android/tools/test_config.properties, through which Robolectric loads them.

Usage: android_build.py <project dir> <target dir> <framework-res.apk>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

project, target, framework = sys.argv[1:4]
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
test_classes = os.path.join(aar_dir, "test-classes")
lib_res = os.path.join(aar_dir, "res")
app_res = os.path.join(aar_dir, "app-res")
r_dir = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
stamp = os.path.join(aar_dir, "unpacked.stamp")


def newer(src_files, out):
    return not os.path.exists(out) or any(os.path.getmtime(f) > os.path.getmtime(out) for f in src_files)


def expand_jar(data, dest, support_names=False):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            # Kotlin needs the libraries' .kotlin_module files to see their top-level functions.
            if name.endswith("/") or name.startswith("META-INF/") and not (
                    name.startswith("META-INF/services/") or name.endswith(".kotlin_module")):
                continue
            if support_names and name.endswith(".class"):
                out = os.path.join(dest, name)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as f:
                    f.write(jetify(jar.read(name)))
            else:
                jar.extract(name, dest)


# SmartRefreshLayout's AARs still name some support-library classes: point them at AndroidX.
JETIFY = [("android/support/annotation/", "androidx/annotation/"),
          ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
          ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
          ("android/support/v4/app/", "androidx/fragment/app/"),
          ("android/support/v4/content/", "androidx/core/content/"),
          ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
          ("android/support/v4/view/", "androidx/core/view/"),
          ("android/support/v4/widget/", "androidx/core/widget/"),
          ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    import struct
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogatepass")
            for old, new in JETIFY:
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(raw)) + raw
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            i += 1 if tag not in (5, 6) else 1
            if tag in (5, 6):
                i += 1
            continue
        i += 1
    return bytes(out + data[pos:])


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:(\w+/[\w.]+):", out))


def package_of(aar):
    text = aar.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', text).group(1)


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_values(text, fw, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = MACRO.sub("", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # android: attrs that API 29 lacks: drop their style items and styleable entries.
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if "attr/" + m.group(1) in fw else "", text, flags=re.S)
    text = re.sub(r'\s*<attr [^>]*?name="android:(\w+)"[^>]*/>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)) if "attr/" + m.group(1) in fw else "",
                  text)

    def dedupe(m):
        seen = set()

        def one(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'\s*<attr [^>]*?name="([^"]+)"[^>]*/>', one, m.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def rewrite_xml(text, fw, macros):
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if "attr/" + m.group(1) in fw else "", text)
    return text


def unpack_libraries():
    aars = sorted(glob.glob(os.path.join(aar_dir, "main", "*.aar")))
    test_aars = sorted(glob.glob(os.path.join(aar_dir, "test", "*.aar")))
    packages = []
    if not newer(aars + test_aars + [__file__], stamp):
        return open(stamp).read().split()
    shutil.rmtree(lib_res, ignore_errors=True)
    fw = framework_names()
    macros = {}
    for path in aars:
        with zipfile.ZipFile(path) as aar:
            for name in aar.namelist():
                if name.startswith("res/") and "/values" in name:
                    macros.update(MACRO.findall(aar.read(name).decode("utf-8")))
    for path in aars + test_aars:
        dest = test_classes if path in test_aars else classes
        with zipfile.ZipFile(path) as aar:
            for name in aar.namelist():
                if name == "classes.jar" or name.startswith("libs/") and name.endswith(".jar"):
                    expand_jar(aar.read(name), dest, os.path.basename(path).startswith("refresh-"))
            if path in test_aars:
                continue
            base = os.path.basename(path)[:-4]
            res_names = [n for n in aar.namelist() if n.startswith("res/") and not n.endswith("/")]
            if not res_names:
                continue
            packages.append(package_of(aar) + ":" + base)
            for name in res_names:
                folder = name.split("/")[1]
                version = re.search(r"-v(\d+)(-|$)", folder)
                if version and int(version.group(1)) > 29:
                    continue
                out = os.path.join(lib_res, base, name[len("res/"):])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = aar.read(name)
                if name.endswith(".xml"):
                    text = data.decode("utf-8")
                    text = rewrite_values(text, fw, macros) if folder.startswith("values") else rewrite_xml(text, fw, macros)
                    data = text.encode("utf-8")
                with open(out, "wb") as f:
                    f.write(data)
    os.makedirs(aar_dir, exist_ok=True)
    with open(stamp, "w") as f:
        f.write("\n".join(packages))
    return packages


TYPE_DIRS = {"id": None, "layout": "layout", "drawable": "drawable", "mipmap": "mipmap", "raw": "raw",
             "xml": "xml", "anim": "anim", "color": "color"}


def given_ids():
    """Type, name and number of every resource in the first commit's R (src/main/res-ids/R.java)."""
    ids = []
    kind = None
    for line in open(os.path.join(project, "src", "main", "res-ids", "R.java"), encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1).lower()
            continue
        m = re.match(r"\s*public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
        if m and kind not in ("styleable", "attr"):
            ids.append((kind, m.group(1), int(m.group(2), 0)))
    return ids


def app_resources():
    """(type, name) of every resource that src/main/res defines, and the ids its layouts create."""
    have = set()
    layout_ids = set()
    src = os.path.join(project, "src", "main", "res")
    for folder in os.listdir(src):
        kind = folder.split("-")[0]
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if kind == "values":
                text = open(path, encoding="utf-8").read()
                for t, n in re.findall(r'<(string|color|dimen|style|integer|bool|array|string-array|integer-array)'
                                       r'\s+name="([^"]+)"', text):
                    have.add(({"string-array": "array", "integer-array": "array"}.get(t, t), n))
                for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                    have.add((t, n))
                for t, n in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                    have.add((n, t))
            else:
                have.add((kind, f.split(".")[0]))
                if f.endswith(".xml") and kind in ("layout", "menu"):
                    layout_ids.update(re.findall(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()))
    return have, layout_ids


def write_public_xml():
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(project, "src", "main", "res"), app_res)
    have, layout_ids = app_resources()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    # aapt pins only ids that a values file declares, not those a layout creates with @+id.
    for name in sorted(layout_ids - {n for k, n in have if k == "id"}):
        lines.append('    <item type="id" name="%s"/>' % name)
        have.add(("id", name))
    names = {}
    for kind, name, number in given_ids():
        res_name = name
        if kind == "style":
            # R flattens dots in style names to underscores.
            res_name = next((n for k, n in have if k == "style" and n.replace(".", "_") == name), name)
        if (kind, res_name) in have and (kind, res_name) not in names.values():
            names[number] = (kind, res_name)
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, res_name, number))
    lines.append("</resources>")
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    with open(os.path.join(app_res, "values", "public.xml"), "w") as f:
        f.write("\n".join(lines) + "\n")


def link(packages):
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    extra = sorted({p.split(":")[0] for p in packages} - {"com.sydarix.miwanland"})
    # Material overrides what it shares with appcompat: its folder comes first.
    bases = sorted((p.split(":")[1] for p in packages), key=lambda b: (not b.startswith("material"), b))
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-m",
           "-M", manifest, "-I", framework, "-J", r_dir, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(extra), "-S", app_res]
    for b in bases:
        cmd += ["-S", os.path.join(lib_res, b, "")]
    # Robolectric's binary mode reads assets (lottie animations) from the resource APK.
    if os.path.isdir(os.path.join(project, "src", "main", "assets")):
        cmd += ["-A", os.path.join(project, "src", "main", "assets")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def robolectric_config():
    folder = os.path.join(classes, "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    assets = os.path.join(project, "src", "main", "assets")
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=com.sydarix.miwanland\n")


packages = unpack_libraries()
write_public_xml()
link(packages)
robolectric_config()
