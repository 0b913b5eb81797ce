#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks every AAR that copy-dependencies put in target/aars: its classes.jar (and libs/*.jar) go to
   target/classes (test-only AARs to target/test-classes), its res/ is kept for aapt.
2. Runs Debian's aapt over src/main/res and the libraries' res: R for the app and every library
   (target/generated-sources/aapt) and the resource APK target/resources.ap_.
3. Writes com/android/tools/test_config.properties, through which Robolectric finds both.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# packages whose code imports an R of its own while its resources sit in src/main/res (stand-ins' callers)
EXTRA_PACKAGES = ['com.tencent.qcloud.tuikit.tuichat']


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.filename.endswith('.class') and not entry.filename.startswith('META-INF/'):
                jar.extract(entry, dest)


def unpack(folder, classes):
    """Returns [(package, res dir)] of the AARs in folder."""
    found = []
    if not os.path.isdir(folder):
        return found
    for name in sorted(os.listdir(folder)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(target, 'aar-unpacked', name[:-4])
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    unpack_jar(aar.read(entry), classes)
            if not os.path.isdir(out):
                aar.extractall(out, [e for e in aar.namelist() if e.startswith('res/') or e == 'AndroidManifest.xml'])
        res = os.path.join(out, 'res')
        manifest = os.path.join(out, 'AndroidManifest.xml')
        if os.path.isdir(res) and os.listdir(res) and os.path.exists(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
            found.append((package, res))
    return found


def fix_ids(res):
    # aapt v1 does not take <id name="x"/> in values files, nor a layout's @id/x before its @+id/x
    for root, _, files in os.walk(res):
        layout = os.path.basename(root).startswith('layout')
        if not os.path.basename(root).startswith('values') and not layout:
            continue
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if layout:
                fixed = fixed.replace('"@id/', '"@+id/')
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    libraries = unpack(os.path.join(target, 'aars', 'main'), classes)
    main_names = set(os.listdir(os.path.join(target, 'aars', 'main')))
    test_only = os.path.join(target, 'aars', 'test-only')
    os.makedirs(test_only, exist_ok=True)
    for name in os.listdir(os.path.join(target, 'aars', 'test')):
        if name not in main_names:
            shutil.copy(os.path.join(target, 'aars', 'test', name), test_only)
    unpack(test_only, test_classes)

    for _, res in libraries:
        fix_ids(res)
    generated = os.path.join(target, 'generated-sources', 'aapt')
    os.makedirs(generated, exist_ok=True)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for _, res in libraries:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-J', generated, '-F', apk]
    packages = sorted({p for p, _ in libraries} | set(EXTRA_PACKAGES))
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=com.galtaro.jiws\n')


main()
