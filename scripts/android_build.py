#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by pom.xml before compiling.

1. Stages the sources: src/main/java and stubs/java, less the patterns of pom.xml's
   excluded.sources (a line "!pattern" takes matching files back), into target/build-src (the compiled source root).
2. Takes the AAR libraries apart: their classes go to target/classes (test-only ones to
   target/test-aar-classes; support-library names become AndroidX ones), their resources to a build copy with the rewrites Debian's aapt needs.
3. Runs aapt over the app's and the libraries' resources: the app's R, the libraries' R classes
   (none for a package whose R is written by hand in src/main/java) and target/resources.ap_.
4. Compiles each C file under stubs/native with gcc into target/native/lib<name>.so.
5. Writes the Robolectric test config that points at the manifest, resources and assets.

Usage: android_build.py BASEDIR EXCLUDED_PATTERNS
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ralsadex.xrmanager.main"


def glob_regex(pattern):
    pattern = pattern.strip().rstrip("/")
    if not pattern:
        return None
    if "." not in os.path.basename(pattern) and not pattern.endswith("*"):
        pattern += "/**"
    out = ""
    i = 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            out += "(?:.*/)?"
            i += 3
        elif pattern.startswith("**", i):
            out += ".*"
            i += 2
        elif pattern[i] == "*":
            out += "[^/]*"
            i += 1
        elif pattern[i] == "?":
            out += "[^/]"
            i += 1
        else:
            out += re.escape(pattern[i])
            i += 1
    return re.compile(out + "$")


def stage_sources(base, target, patterns):
    out = os.path.join(target, "build-src")
    shutil.rmtree(out, ignore_errors=True)
    lines = [p.strip() for p in patterns.splitlines()]
    regexes = [r for r in (glob_regex(p) for p in lines if not p.startswith("!")) if r]
    kept = [r for r in (glob_regex(p[1:]) for p in lines if p.startswith("!")) if r]
    handwritten_r = set()
    for root in (os.path.join(base, "src/main/java"), os.path.join(base, "stubs/java")):
        for folder, _, files in os.walk(root):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                rel = os.path.relpath(os.path.join(folder, name), root)
                if any(r.match(rel) for r in regexes) and not any(r.match(rel) for r in kept):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(folder, name), dest)
                if name == "R.java":
                    handwritten_r.add(os.path.dirname(rel).replace("/", "."))
    return out, handwritten_r


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def android_attr(match):
        tag = match.group(0)
        if re.search(r'name="android:', tag):
            tag = re.sub(r'\s+format="[^"]*"', "", tag)
        return tag

    text = re.sub(r"<attr\b[^>]*>", android_attr, text)
    text = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', "", text)

    def dedupe(match):
        seen = set()

        def once(attr):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)

        return re.sub(r"<attr\b[^>]*/>", once, match.group(0))

    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def copy_library_res(src, dest):
    shutil.rmtree(dest, ignore_errors=True)
    for folder, _, files in os.walk(src):
        kind = os.path.relpath(folder, src).split(os.sep)[0]
        version = re.search(r"-v(\d+)", kind)
        if version and int(version.group(1)) > 29:
            continue  # framework-res.apk is API 29: it knows no newer attribute
        for name in files:
            path = os.path.join(folder, name)
            target = os.path.join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy2(path, target)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if kind.startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace("@id/", "@+id/")
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            with open(target, "w", encoding="utf-8") as f:
                f.write(text)


# support-library names that some AARs (the scwang refresh layout) still use, and their AndroidX
# classes: what Gradle's jetifier does to those libraries
SUPPORT_TO_ANDROIDX = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout",
     "androidx/coordinatorlayout/widget/CoordinatorLayout"),
]
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
            18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the support-library class names in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + CP_SIZES[tag]]
            pos += 1 + CP_SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unpack_aars(target):
    main_dir = os.path.join(target, "aar/main")
    all_dir = os.path.join(target, "aar/all")
    main = set(os.listdir(main_dir)) if os.path.isdir(main_dir) else set()
    every = set(os.listdir(all_dir)) if os.path.isdir(all_dir) else set()
    res_dirs, packages = [], []
    for name in sorted(every):
        aar = os.path.join(all_dir, name)
        stem = name[:-4]
        work = os.path.join(target, "aar/x", stem)
        stamp = os.path.join(work, ".done")
        classes_out = os.path.join(target, "classes" if name in main else "test-aar-classes")
        newest = max(os.path.getmtime(aar), os.path.getmtime(__file__))
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= newest
                and os.path.isdir(classes_out)):
            shutil.rmtree(work, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(work)
            jars = [os.path.join(work, "classes.jar")]
            libs = os.path.join(work, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # the Kotlin module files, for the libraries' top-level functions
                            if (member.endswith(".class") and "module-info" not in member
                                    or member.endswith(".kotlin_module")):
                                out = os.path.join(classes_out, member)
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                with open(out, "wb") as f:
                                    f.write(jetify(z.read(member)))
            if os.path.isdir(os.path.join(work, "res")):
                copy_library_res(os.path.join(work, "res"), os.path.join(work, "res-aapt"))
            open(stamp, "w").close()
        if name not in main:
            continue
        package = manifest_package(os.path.join(work, "AndroidManifest.xml"))
        if os.path.isdir(os.path.join(work, "res-aapt")):
            res_dirs.append(os.path.join(work, "res-aapt"))
        if package:
            packages.append(package)
    return res_dirs, packages


def run_aapt(base, target, src_out, res_dirs, packages, handwritten_r):
    gen = os.path.join(target, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(p for p in packages if p not in handwritten_r and p != APP_PACKAGE))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(extra)]
    for res in [os.path.join(base, "src/main/res")] + res_dirs:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    for folder, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(folder, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            # androidx.core reads this index on SDK 31 and later; aapt (API 29) drops the attr
            text = re.sub(r"(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);",
                          r"\g<0>\1public static \2int ColorStateListItem_android_lStar = \3;", text)
            dest = os.path.join(src_out, os.path.relpath(path, gen))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "w", encoding="utf-8") as f:
                f.write(text)


def build_natives(base, target):
    native_src = os.path.join(base, "stubs/native")
    out = os.path.join(target, "native")
    os.makedirs(out, exist_ok=True)
    if not os.path.isdir(native_src):
        return
    javac = os.path.realpath(shutil.which("javac"))
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(javac))
    for name in sorted(os.listdir(native_src)):
        if not name.endswith(".c"):
            continue
        lib = os.path.join(out, "lib" + name[:-2] + ".so")
        cmd = ["gcc", "-shared", "-fPIC", "-O1", "-pthread",
               "-I", os.path.join(java_home, "include"),
               "-I", os.path.join(java_home, "include/linux"),
               "-o", lib, os.path.join(native_src, name), "-lm"]
        if subprocess.run(cmd).returncode != 0:
            sys.exit("gcc failed on " + name)


def write_test_config(base, target):
    folder = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
        f.write("android_merged_assets=%s\n" % os.path.join(base, "src/main/assets"))


def main():
    base = os.path.abspath(sys.argv[1])
    patterns = sys.argv[2] if len(sys.argv) > 2 else ""
    target = os.path.join(base, "target")
    src_out, handwritten_r = stage_sources(base, target, patterns)
    res_dirs, packages = unpack_aars(target)
    run_aapt(base, target, src_out, res_dirs, packages, handwritten_r)
    build_natives(base, target)
    write_test_config(base, target)


if __name__ == "__main__":
    main()
