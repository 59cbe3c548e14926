#!/usr/bin/env python3
"""Build step (exec-maven-plugin, phase generate-sources): unpacks the AARs that copy-dependencies put
in target/aars, compiles src/main/res with them through Debian's aapt into target/resources.ap_,
generates the libraries' R sources, checks the ids against the hand-written R.java and writes
Robolectric's test_config.properties.

aapt1 insists that type 0x01 is attr, while R.java puts anim at 0x7f01 and attr at 0x7f03: the build
runs on a copy of public.xml with the two type ids traded, and trades them back afterwards in the
resource table, in every compiled XML and in the generated R sources.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.jalromex.bottleshoot'
SWAP = {0x7f01: 0x7f03, 0x7f03: 0x7f01}


def swap_id(value):
    return (SWAP[value >> 16] << 16) | (value & 0xffff) if (value >> 16) in SWAP else value


def swap_type(buf, pos):
    # the type id byte of a typeSpec or type chunk
    buf[pos] = swap_id(0x7f000000 | buf[pos] << 16) >> 16 & 0xff


def unpack_aars():
    classes, res_dirs, packages = os.path.join(TARGET, 'classes'), [], []
    os.makedirs(classes, exist_ok=True)
    aars = os.path.join(TARGET, 'aars')
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(TARGET, 'aar', name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            aar.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_library_values(res)
            res_dirs.append(res)
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    return res_dirs, packages


def fix_library_values(res):
    # aapt1 reads neither <id name=".."/> nor format= on android: attrs
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            text = open(path, encoding='utf-8').read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', fixed)
            fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)


def swapped_app_res():
    res = os.path.join(TARGET, 'res-app')
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src/main/res'), res)
    public = os.path.join(res, 'values', 'public.xml')
    text = open(public, encoding='utf-8').read()
    text = re.sub(r'id="0x([0-9a-fA-F]{8})"', lambda m: 'id="0x%08x"' % swap_id(int(m.group(1), 16)), text)
    open(public, 'w', encoding='utf-8').write(text)
    return res


# --- trading the type ids back in the built resources ---

def patch_value(buf, pos):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[pos + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, pos + 4, swap_id(struct.unpack_from('<I', buf, pos + 4)[0]))


def patch_type_chunk(buf, start):
    header_size, size = struct.unpack_from('<HI', buf, start + 2)
    swap_type(buf, start + 8)
    count, entries_start = struct.unpack_from('<II', buf, start + 12)
    for i in range(count):
        offset = struct.unpack_from('<I', buf, start + header_size + 4 * i)[0]
        if offset == 0xffffffff:
            continue
        entry = start + entries_start + offset
        entry_size, flags = struct.unpack_from('<HH', buf, entry)
        if flags & 0x0001:
            parent, n = struct.unpack_from('<II', buf, entry + 8)
            struct.pack_into('<I', buf, entry + 8, swap_id(parent))
            pos = entry + entry_size
            for _ in range(n):
                struct.pack_into('<I', buf, pos, swap_id(struct.unpack_from('<I', buf, pos)[0]))
                patch_value(buf, pos + 4)
                pos += 12
        else:
            patch_value(buf, entry + entry_size)


def patch_arsc(data):
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, header_size, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, pos + 8)[0] == 0x7f:
            type_strings = pos + struct.unpack_from('<I', buf, pos + 268)[0]
            offsets = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
            first, third = struct.unpack_from('<I', buf, offsets)[0], struct.unpack_from('<I', buf, offsets + 8)[0]
            struct.pack_into('<I', buf, offsets, third)
            struct.pack_into('<I', buf, offsets + 8, first)
            sub = pos + header_size
            while sub < pos + size:
                stype, _, ssize = struct.unpack_from('<HHI', buf, sub)
                if stype == 0x0202:
                    swap_type(buf, sub + 8)
                elif stype == 0x0201:
                    patch_type_chunk(buf, sub)
                sub += ssize
        pos += size
    return bytes(buf)


def patch_xml(data):
    buf = bytearray(data)
    if struct.unpack_from('<H', buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, header_size, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for p in range(pos + header_size, pos + size, 4):
                struct.pack_into('<I', buf, p, swap_id(struct.unpack_from('<I', buf, p)[0]))
        elif ctype == 0x0102:
            ext = pos + header_size
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                patch_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:
            patch_value(buf, pos + header_size + 4)
        pos += size
    return bytes(buf)


def patch_apk(path):
    patched = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(patched, 'w') as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == 'resources.arsc':
                data = patch_arsc(data)
            elif info.filename.endswith('.xml'):
                data = patch_xml(data)
            dst.writestr(info, data, compress_type=info.compress_type)
    os.replace(patched, path)


def r_ids(path):
    ids, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m and m.group(1) != 'R':
            kind = m.group(1)
        m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
        if m and kind:
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


def app_resources():
    names, res = set(), os.path.join(ROOT, 'src/main/res')
    for folder in os.listdir(res):
        kind = folder.split('-')[0]
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if kind != 'values':
                names.add((kind, file.split('.')[0]))
            else:
                text = open(path, encoding='utf-8').read()
                for tag, name in re.findall(r'<(color|dimen|string|style|item type="id")\s[^>]*?name="([^"]+)"', text):
                    names.add(('id' if tag.startswith('item') else tag, name.replace('.', '_')))
            if kind == 'layout' or kind == 'values':
                for name in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                    names.add(('id', name))
    return names


def main():
    res_dirs, packages = unpack_aars()
    gen = os.path.join(TARGET, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-S', swapped_app_res()]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-J', gen, '--extra-packages', ':'.join(packages), '-F', apk]
    subprocess.run(cmd, check=True)
    patch_apk(apk)

    sources = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(sources, ignore_errors=True)
    for folder, _, files in os.walk(gen):
        for file in files:
            text = re.sub(r'0x(7f0[13])([0-9a-f]{4})', lambda m: '0x%08x' % swap_id(int(m.group(1) + m.group(2), 16)),
                          open(os.path.join(folder, file), encoding='utf-8').read())
            rel = os.path.relpath(os.path.join(folder, file), gen)
            out = os.path.join(TARGET, 'R-app.java') if rel == APP_PACKAGE.replace('.', '/') + '/R.java' else os.path.join(sources, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            open(out, 'w', encoding='utf-8').write(text)

    hand = r_ids(os.path.join(ROOT, 'src/main/java', APP_PACKAGE.replace('.', '/'), 'R.java'))
    built = r_ids(os.path.join(TARGET, 'R-app.java'))
    wrong = ['%s/%s built 0x%08x, R.java 0x%08x' % (k[0], k[1], built[k], hand[k]) for k in sorted(built) if k in hand and built[k] != hand[k]]
    wrong += ['%s/%s ships but R.java lacks it' % k for k in sorted(app_resources()) if k not in hand]
    if wrong:
        sys.exit('resource ids differ from R.java:\n  ' + '\n  '.join(wrong))

    config = os.path.join(TARGET, 'robolectric', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), apk, APP_PACKAGE))


if __name__ == '__main__':
    main()
