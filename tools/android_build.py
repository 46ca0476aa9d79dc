#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources phase).

Maven cannot put AARs on a class path, and there is no Android Gradle plugin here, so this script:
1. unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   go into target/classes (test-only AARs into target/test-classes), its res/ joins the resources;
2. pins the ids of the given src/main/java/.../R.java: writes values/public.xml and a values file
   declaring every id, into a copy of src/main/res (only for resources the res folder defines);
3. runs Debian's aapt v1 over the app's res and every library's res, giving target/resources.ap_
   and the libraries' R classes (the app's own R stays the given R.java, and is checked against aapt);
4. writes com/android/tools/test_config.properties, which Robolectric reads from the class path.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1]
ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
APP_PKG = "com.dalvenor.duoduoring"
APP_R = os.path.join(ROOT, "src/main/java", APP_PKG.replace(".", "/"), "R.java")
TEST_ONLY = ("monitor-", "espresso-idling-resource-")


def unpack_aars():
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, "aar", name)
        classes_out = os.path.join(TARGET, "test-classes" if name.startswith(TEST_ONLY) else "classes")
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_out, [n for n in z.namelist() if not n.startswith("META-INF/")])
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            if name.startswith("constraintlayout-"):
                # aapt v1 refuses a format on a redefined framework attribute
                for values in glob.glob(os.path.join(res, "values*", "*.xml")):
                    with open(values, encoding="utf-8") as f:
                        text = f.read()
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                    with open(values, "w", encoding="utf-8") as f:
                        f.write(text)
            res_dirs.append(res)
        rtxt = os.path.join(out, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    return res_dirs, packages


def given_ids():
    ids, kind = {}, None
    with open(APP_R, encoding="utf-8") as f:
        for line in f:
            m = re.search(r"public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"public static final int (\w+) = (\d+);", line)
            if m and kind:
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def defined_resources(res):
    found = set()
    for path in glob.glob(os.path.join(res, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        if folder == "values":
            with open(path, encoding="utf-8") as f:
                text = f.read()
            for tag, name in re.findall(r'<(color|string|dimen|style|item type="\w+")\s+name="([^"]+)"', text):
                kind = re.sub(r'item type="(\w+)"', r"\1", tag)
                found.add((kind, name))
        else:
            found.add((folder, os.path.basename(path).split(".")[0]))
    return found


def app_res(ids):
    src = os.path.join(ROOT, "src/main/res")
    out = os.path.join(TARGET, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(src, out)
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    publics, declared = [], []
    for kind, name in sorted(defined_resources(src)):
        key = (kind, name.replace(".", "_"))
        if key in ids:
            publics.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ids[key]))
    for (kind, name), value in sorted(ids.items()):
        if kind == "id":
            declared.append('    <item type="id" name="%s"/>' % name)
            publics.append('    <public type="id" name="%s" id="0x%08x"/>' % (name, value))
    with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(publics))
    with open(os.path.join(out, "values", "pinned_ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(declared))
    return out


def check_ids(ids, generated):
    made = {}
    kind = None
    with open(generated, encoding="utf-8") as f:
        for line in f:
            m = re.search(r"public static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.search(r"public static final int (\w+)=(0x[0-9a-f]+);", line)
            if m and kind:
                made[(kind, m.group(1))] = int(m.group(2), 16)
    wrong = [k for k, v in made.items() if k in ids and ids[k] != v]
    if wrong:
        sys.exit("aapt gave other ids than R.java for: %s" % wrong[:20])


def main():
    res_dirs, packages = unpack_aars()
    ids = given_ids()
    res = app_res(ids)
    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-S", res] + sum([["-S", d] for d in res_dirs], []) + [
           "-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
           "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)
    own = os.path.join(gen, APP_PKG.replace(".", "/"), "R.java")
    check_ids(ids, own)
    os.remove(own)
    config = os.path.join(TARGET, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s/src/main/AndroidManifest.xml\n" % ROOT)
        f.write("android_resource_apk=%s/target/resources.ap_\n" % ROOT)
        f.write("android_custom_package=%s\n" % APP_PKG)


if __name__ == "__main__":
    main()
