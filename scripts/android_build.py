#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven puts no AAR on a class path and there is no Android SDK here, so this script:
1. unpacks the AARs that maven-dependency-plugin copied to target/aars, and unzips their
   classes.jar and libs/*.jar into target/classes, where kotlinc, javac and surefire see them;
2. copies their resources with the few lossless rewrites that Debian's aapt 1 needs;
3. pins the first commit's resource ids (src/main/resource-ids, the R$*.java tables) in a
   values/public.xml beside a copy of src/main/res;
4. runs aapt against Debian's framework-res.apk: R classes of the app and of every library
   package go to target/generated-sources/r, the compiled resources to target/resources.ap_
   (read by Robolectric through src/test/resources/com/android/tools/test_config.properties).
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
CLASSES = os.path.join(TARGET, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.telvolia.criclive'
# Framework attributes newer than API 29 (framework-res.apk): removed before aapt, their real ids
# put back into the generated styleable arrays.
NEW_FRAMEWORK_ATTRS = {'lStar': 0x01010647}


def unpack_aars():
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        dest = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
        stamp = os.path.join(CLASSES, 'META-INF', 'aar', os.path.basename(dest))
        if not os.path.exists(stamp):
            for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(CLASSES)
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, 'w').close()
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libraries.append((dest, package))
    return libraries


def rewrite_values(text):
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    for attr in NEW_FRAMEWORK_ATTRS:
        text = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, '', text)
    return text


def copy_res(src, dest):
    """Copies a res folder with the rewrites aapt 1 needs."""
    for folder in sorted(os.listdir(src)):
        version = re.search(r'-v(\d+)$', folder)
        if version and int(version.group(1)) >= 30:
            continue  # these use framework names newer than API 29
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
                for attr in NEW_FRAMEWORK_ATTRS:
                    text = re.sub(r'\s*android:%s="[^"]*"' % attr, '', text)
            open(out, 'w', encoding='utf-8').write(text)


def inline_macros(res_dirs):
    """Material's values use <macro>s across files: inline every @macro/ reference."""
    macros = {}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    if not macros:
        return
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            if '@macro/' in text or '<macro ' in text:
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                open(path, 'w', encoding='utf-8').write(text)


def public_xml():
    """values/public.xml pinning every id of the first commit's R$*.java tables."""
    lines = []
    for path in sorted(glob.glob(os.path.join(BASE, 'src', 'main', 'resource-ids', '**', 'R$*.java'), recursive=True)):
        kind = os.path.basename(path)[2:-5]
        for name, value in re.findall(r'(\w+)\s*=\s*(\d{10});', open(path, encoding='utf-8').read()):
            if kind == 'style':
                name = name.replace('_', '.')
            if kind == 'id':  # aapt 1 wants public ids defined in values, not only by @+id
                lines.append('    <item type="id" name="%s"/>' % name)
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value)))
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(sorted(set(lines)))


def put_back_framework_attrs(gen):
    """Restores the removed framework attributes in each R.java's styleable arrays."""
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        for attr, attr_id in NEW_FRAMEWORK_ATTRS.items():
            for styleable in ['ColorStateListItem']:
                array = re.search(r'(public static final int\[\] %s\s*=\s*\{)([^}]*)\}' % styleable, text)
                if not array or '%s_android_%s' % (styleable, attr) in text:
                    continue
                ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', array.group(2))]
                position = sum(1 for i in ids if i < attr_id)
                ids.insert(position, attr_id)
                text = text[:array.start()] + array.group(1) + ' ' + ', '.join('0x%08x' % i for i in ids) + ' }' + text[array.end():]
                text = re.sub(r'(public static( final)? int %s_(\w+)\s*=\s*)(\d+);' % styleable,
                              lambda m: m.group(1) + str(int(m.group(4)) + (int(m.group(4)) >= position)) + ';', text)
                text = text.replace('public static final int %s_' % styleable,
                                    'public static final int %s_android_%s = %d;\n    public static final int %s_'
                                    % (styleable, attr, position, styleable), 1)
        open(path, 'w', encoding='utf-8').write(text)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libraries = unpack_aars()
    res_root = os.path.join(TARGET, 'res')
    shutil.rmtree(res_root, ignore_errors=True)
    app_res = os.path.join(res_root, 'app')
    copy_res(os.path.join(BASE, 'src', 'main', 'res'), app_res)
    open(os.path.join(app_res, 'values', 'public.xml'), 'w', encoding='utf-8').write(public_xml())
    res_dirs, packages = [app_res], []
    for dest, package in libraries:
        if os.path.basename(dest).startswith('exoplayer-'):
            continue  # ExoPlayer 2 is on the class path for the library-internal files only; its
            # resources would replace media3-ui's layouts of the same names
        if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
            out = os.path.join(res_root, os.path.basename(dest))
            copy_res(os.path.join(dest, 'res'), out)
            res_dirs.append(out)
        if package != PACKAGE and package not in packages:
            packages.append(package)
    inline_macros(res_dirs)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
               '--extra-packages', ':'.join(packages), '--min-sdk-version', '21', '--target-sdk-version', '34',
               '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)
    put_back_framework_attrs(gen)


if __name__ == '__main__':
    main()
