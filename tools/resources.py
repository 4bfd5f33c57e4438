#!/usr/bin/env python3
"""The build's resource steps around Debian's aapt (see README).

  resources.py aars RES_ROOT FRAMEWORK_APK
      RES_ROOT holds one folder per AAR (res/, AndroidManifest.xml, R.txt), as the aars module
      unzips them. Rewrites what only aapt2 reads into what aapt 1 reads (<id>, <macro> and <font>
      in values, a fraction as <dimen>, a format on an android: attribute, an attribute twice in
      one styleable, @id/ before its @+id/); drops what needs a newer framework than the one aapt
      compiles against (android: attributes and resources it lacks, and what refers to them); and
      writes RES_ROOT/packages.txt (folder and package, one AAR a line).

  resources.py rclasses R_TXT RES_ROOT SRC_DIRS MANIFEST OUT_DIR
      Writes the R classes from aapt's R.txt (the ids of the one resource table): the manifest
      package's with every resource; each AAR package's with the names of the AAR's own R.txt
      (its classes read them); and each package that the sources read R from with the names they
      read through it (SRC_DIRS: source folders, path-separated).

  resources.py public SRC_DIR PUBLIC_XML RES_DIR AAR_ROOT
      Writes PUBLIC_XML with the ids that the sources hold as numbers (int constants 0x7fTTEEEE)
      for the resources that RES_DIR and the AARs' res/ define, and a public entry for each type
      so that the types keep their ids; lists the numbers without their resource in
      missing-resources.tsv beside the res folder of PUBLIC_XML, with the bare numbers (a literal
      passed without a constant's name) that no <public> in RES_DIR's values names.
"""
import os
import re
import shutil
import subprocess
import sys


def framework_resources(apk):
    out = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:([\w-]+/\w+):', out))


def fix_aars(root, apk):
    known = framework_resources(apk)

    def unknown(m):
        return 'attr/' + m.group(1) not in known

    texts = {}  # path -> text, for every XML file of every AAR's res/
    for aar in sorted(os.listdir(root)):
        res = os.path.join(root, aar, 'res')
        if os.path.isdir(res):
            for folder in sorted(os.listdir(res)):
                for name in sorted(os.listdir(os.path.join(res, folder))):
                    if name.endswith('.xml'):
                        path = os.path.join(res, folder, name)
                        texts[path] = open(path, encoding='utf-8').read()
    is_values = lambda path: os.path.basename(os.path.dirname(path)).startswith('values')
    file_resource = lambda path: '%s/%s' % (os.path.basename(os.path.dirname(path)).split('-')[0],
                                            os.path.basename(path)[:-4])
    macro_re = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
    macros = {n: v.strip() for path, text in texts.items() if is_values(path)
              for n, v in macro_re.findall(text)}
    while any('@macro/' in v for v in macros.values()):
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    for path, text in texts.items():
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], macro_re.sub('', text))
        if is_values(path):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>[^<]*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<font name="[^"]+">[^<]*</font>', '', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item name="\1" type="dimen">\2</item>', text)
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: '' if unknown(m) else m.group(0), text)
            text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: '' if unknown(m) else m.group(0), text)
            text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)
        else:
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m) else m.group(0), text)
            text = text.replace('"@id/', '"@+id/')
        texts[path] = text
    # What refers to a framework resource newer than aapt's (or to what goes with it) goes too.
    gone, candidates = set(), set()

    def bad(text):
        framework = re.findall(r'[@?]android:(?:([\w-]+)/)?(\w+)', text)
        return any((t or 'attr') + '/' + n not in known for t, n in framework) \
            or any(ref in gone for ref in re.findall(r'@([\w-]+/\w+)', text))
    changed = True
    while changed:
        changed = False
        for path in list(texts):
            text = texts[path]
            if not is_values(path):
                if bad(text):
                    candidates.add(file_resource(path))
                    os.remove(path)
                    del texts[path]
                    changed = True
                continue
            new = re.sub(r'\s*<(\w+)\s[^>]*>[^<]*</\1>', lambda m: '' if bad(m.group(0)) else m.group(0), text)
            if new != text:
                for tag, attrs in re.findall(r'<(\w+)(\s[^>]*)>', text):
                    name = re.search(r'\sname="([^"]+)"', attrs)
                    kind = re.search(r'\stype="([^"]+)"', attrs)
                    if name and not re.search(r'<' + tag + r'\s[^>]*name="' + re.escape(name.group(1)) + '"', new):
                        candidates.add((kind.group(1) if tag == 'item' and kind else tag) + '/' + name.group(1))
                texts[path] = new
                changed = True
        defined = set()
        for path, text in texts.items():
            if is_values(path):
                for tag, attrs in re.findall(r'<(\w+)(\s[^>]*)>', text):
                    name = re.search(r'\sname="([^"]+)"', attrs)
                    kind = re.search(r'\stype="([^"]+)"', attrs)
                    if name:
                        defined.add((kind.group(1) if tag == 'item' and kind else tag) + '/' + name.group(1))
            else:
                defined.add(file_resource(path))
        gone |= candidates - defined
    for path, text in texts.items():
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)
    with open(os.path.join(root, 'packages.txt'), 'w') as out:
        for aar in sorted(os.listdir(root)):
            manifest = os.path.join(root, aar, 'AndroidManifest.xml')
            if os.path.isfile(manifest):
                m = re.search(r'<manifest[^>]*?\spackage="([^"]+)"', open(manifest, encoding='utf-8').read(), re.S)
                if m:
                    out.write('%s\t%s\n' % (aar, m.group(1)))


def dedupe_attrs(m):
    seen = set()

    def once(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"[^>]*?/>', once, m.group(0))


# ---- R classes ----

TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator '
         'layout menu mipmap plurals raw string style styleable transition xml navigation').split()
TYPE_ALT = '|'.join(TYPES)


def read_rtxt(path):
    """{(type, name): value}, value an int or a list of ints (styleable arrays)."""
    table = {}
    if not os.path.isfile(path):
        return table
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == 'int[]':
            table[(typ, name)] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
        else:
            table[(typ, name)] = int(value.strip(), 0)
    return table


def scan_sources(src):
    """{package: {(type, name)}} for R.<type>.<name> read in the sources, by the package of the R."""
    uses = {}
    pkg_re = re.compile(r'^\s*package\s+([\w.]+)', re.M)
    imp_re = re.compile(r'^\s*import\s+([\w.]+)\.R(?:\.(' + TYPE_ALT + r'))?\s*(?:as\s+(\w+))?\s*;?\s*$', re.M)
    fq_re = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)*[a-z_]\w*)\.R\.(' + TYPE_ALT + r')\.(\w+)')
    for d, _, files in os.walk(src):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            if 'R.' not in text and '.R' not in text:
                continue
            m = pkg_re.search(text)
            own = m.group(1) if m else ''
            aliases = {}  # name in the file -> (package, type or None)
            for pkg, typ, alias in imp_re.findall(text):
                if typ:
                    aliases[alias or typ] = (pkg, typ)
                else:
                    aliases[alias or 'R'] = (pkg, None)
            aliases.setdefault('R', (own, None))
            body = imp_re.sub('', text)
            for pkg, typ, name in fq_re.findall(body):
                if pkg != 'android':
                    uses.setdefault(pkg, set()).add((typ, name))
            body = fq_re.sub('', body)
            for alias, (pkg, typ) in aliases.items():
                if pkg == 'android' or not pkg:
                    continue
                if typ:
                    pat = r'(?<![\w.])' + re.escape(alias) + r'\.(\w+)'
                    found = [(typ, n) for n in re.findall(pat, body)]
                else:
                    pat = r'(?<![\w.])' + re.escape(alias) + r'\.(' + TYPE_ALT + r')\.(\w+)'
                    found = re.findall(pat, body)
                if found:
                    uses.setdefault(pkg, set()).update(found)
    return uses


def lib_styleables(lib, table):
    """The AAR's styleables, rebuilt with the table's attr ids (framework ids from the AAR), sorted by id."""
    out = {}
    for (typ, name), value in lib.items():
        if typ != 'styleable' or not isinstance(value, list):
            continue
        children = sorted((idx, child[len(name) + 1:]) for (t, child), idx in lib.items()
                          if t == 'styleable' and isinstance(idx, int) and child.startswith(name + '_')
                          and idx < len(value)
                          and not isinstance(lib.get(('styleable', child[len(name) + 1:])), list))
        attrs = []
        for idx, attr in children:
            if attr.startswith('android_') and value[idx] >> 24 == 1:
                attrs.append((value[idx], attr))
            elif ('attr', attr) in table:
                attrs.append((table[('attr', attr)], attr))
        attrs.sort()
        out[name] = [a for a, _ in attrs]
        for i, (_, attr) in enumerate(attrs):
            out[name + '_' + attr] = i
    return out


def write_r(out_dir, pkg, entries):
    """entries: {(type, name or None): value}; a None name only makes the type class exist."""
    by_type = {}
    for (typ, name), value in entries.items():
        by_type.setdefault(typ, {})
        if name is not None:
            by_type[typ][name] = value
    lines = ['/* Made by tools/resources.py from the ids aapt gave (R.txt). */', 'package %s;' % pkg, '',
             'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for name in sorted(by_type[typ]):
            value = by_type[typ][name]
            if isinstance(value, list):
                ids = ', '.join('0x%08x' % v for v in value)
                lines.append('    public static final int[] %s = { %s };' % (name, ids))
            else:
                lines.append('    public static final int %s = 0x%x;' % (name, value) if value > 9 else
                             '    public static final int %s = %d;' % (name, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out_dir, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def rclasses(r_txt, root, src, manifest, out_dir):
    table = read_rtxt(r_txt)
    if not table:
        print('R classes: no ids from aapt (%s), so the R classes have no names' % r_txt)
    main_pkg = re.search(r'<manifest[^>]*?\spackage="([^"]+)"', open(manifest, encoding='utf-8').read(), re.S).group(1)
    if os.path.isdir(out_dir):
        shutil.rmtree(out_dir)
    packages = {main_pkg: dict(table)}
    missing = 0
    for line in open(os.path.join(root, 'packages.txt')):
        aar, pkg = line.split()
        lib = read_rtxt(os.path.join(root, aar, 'R.txt'))
        if not lib:
            continue
        entries = packages.setdefault(pkg, {})
        styleables = lib_styleables(lib, table)
        for (typ, name) in lib:
            if typ == 'styleable':
                if name in styleables:
                    entries[(typ, name)] = styleables[name]
            elif (typ, name) in table:
                entries[(typ, name)] = table[(typ, name)]
            else:
                missing += 1
    unknown = 0
    uses = {}
    for d in src.split(os.pathsep):
        for pkg, names in scan_sources(d).items():
            uses.setdefault(pkg, set()).update(names)
    for pkg, names in uses.items():
        if pkg == main_pkg:
            continue
        entries = packages.setdefault(pkg, {})
        for typ, name in names:
            if name is None or (typ, name) not in table:
                entries.setdefault((typ, None), None)
                unknown += name is not None
            else:
                entries.setdefault((typ, name), table[(typ, name)])
    for pkg, entries in packages.items():
        write_r(out_dir, pkg, entries)
    print('R classes: %d packages, %d resources; %d AAR names without a resource, %d names read in the '
          'sources without a resource' % (len(packages), len(table), missing, unknown))


# ---- public.xml ----

# Type ids as aapt2 gave them in the build the sources' numbers come from (type names in name order). aapt 1
# wants attr as type 1 once type 1 is taken, so anim (type 1 there) moves after the others and keeps none of its
# numbers; every type gets a public entry, or aapt 1 would put one at type 1.
TYPE_ORDER = ('anim animator array attr bool color dimen drawable font id integer interpolator layout macro menu '
              'mipmap plurals raw string style xml').split()
TYPE_IDS = {i + 1: t for i, t in enumerate(TYPE_ORDER)}
ID = r'(0x7[fF][0-9a-fA-F]{6}|21[0-9]{8})'
ARRAY_TAGS = ('array', 'string-array', 'integer-array')


def numbered_ids(src):
    """{(type, field name): id} for the int constants the sources give R numbers (0x7fTTEEEE), by the type byte."""
    decl = re.compile(r'(?:(?:static\s+final|final\s+static)\s+int|const\s+val)\s+([A-Za-z_]\w*)'
                      r'\s*(?::\s*Int\s*)?=\s*' + ID + r'\b')
    blank = re.compile(r'(?:static\s+final|final\s+static)\s+int\s+([A-Za-z_]\w*)\s*;')
    assign = re.compile(r'^\s*([A-Za-z_]\w*)\s*=\s*' + ID + r'\s*;', re.M)
    found = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith(('.kt', '.java')):
                text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                blanks = set(blank.findall(text))
                for name, value in decl.findall(text) + [(n, v) for n, v in assign.findall(text) if n in blanks]:
                    value = int(value, 0)
                    typ = TYPE_IDS.get(value >> 16 & 0xff)
                    if typ:
                        found[(typ, name)] = value
    return found


def inline_ids(src, named):
    """{id: 'path:line'} for the R numbers (0x7fTTEEEE) that the code passes as bare literals, without a constant's
    name (comments aside), and that no named constant holds."""
    comment = re.compile(r'/\*.*?\*/|//[^\n]*', re.S)
    found = {}
    for d, _, files in os.walk(src):
        for f in sorted(files):
            if f.endswith(('.kt', '.java')):
                path = os.path.join(d, f)
                text = comment.sub(lambda m: '\n' * m.group(0).count('\n'),
                                   open(path, encoding='utf-8', errors='replace').read())
                for m in re.finditer(r'\b' + ID + r'\b', text):
                    value = int(m.group(1), 0)
                    if value not in named and TYPE_IDS.get(value >> 16 & 0xff):
                        found.setdefault(value, '%s:%d' % (os.path.relpath(path, src), text.count('\n', 0, m.start()) + 1))
    return found


def declared_publics(res):
    """{id: (type, name)} for the <public> entries that the res folder itself declares (a resource that the code
    reaches only by a bare number gets its name and number there, beside its definition)."""
    out = {}
    values = os.path.join(res, 'values')
    for f in sorted(os.listdir(values)) if os.path.isdir(values) else []:
        if f.endswith('.xml'):
            for attrs in re.findall(r'<public(\s[^>]*?)/?>', open(os.path.join(values, f), encoding='utf-8').read()):
                a = dict(re.findall(r'(\w+)="([^"]*)"', attrs))
                out[int(a['id'], 0)] = (a['type'], a['name'])
    return out


def defined_resources(res_dirs):
    """{(type, field name): resource name} for what the res folders define."""
    out = {}

    def add(typ, name):
        if not name.startswith('android:'):
            out[(typ, re.sub(r'[.:-]', '_', name))] = name
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            typ = folder.split('-')[0]
            for f in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, f)
                if typ == 'values':
                    if not f.endswith('.xml'):
                        continue
                    text = open(path, encoding='utf-8').read()
                    for tag, attrs in re.findall(r'<([\w-]+)(\s[^>]*?)/?>', text):
                        name = re.search(r'\sname="([^"]+)"', attrs)
                        if not name or tag in ('public', 'skip', 'enum', 'flag', 'declare-styleable'):
                            continue
                        kind = re.search(r'\stype="([^"]+)"', attrs)
                        if tag == 'item':
                            if kind:
                                add(kind.group(1), name.group(1))
                        else:
                            add('array' if tag in ARRAY_TAGS else tag, name.group(1))
                else:
                    add(typ, f.split('.')[0])
                    if f.endswith('.xml') and typ in ('layout', 'menu', 'navigation', 'xml', 'transition', 'drawable'):
                        for name in re.findall(r'"@\+id/([\w.]+)"', open(path, encoding='utf-8').read()):
                            add('id', name)
    return out


def public_xml(src, out, res_dirs):
    """Writes public.xml: the ids the sources hold, for the resources that the res folders define."""
    numbered = numbered_ids(src)
    defined = defined_resources(res_dirs)
    declared = declared_publics(res_dirs[0])
    type_ids = {t: i for i, t in TYPE_IDS.items() if i != 1}
    for typ in sorted({t for t, _ in defined} - set(type_ids)):
        type_ids[typ] = max(type_ids.values()) + 1
    entries, missing = {}, []
    for (typ, field), value in sorted(numbered.items(), key=lambda kv: kv[1]):
        if (typ, field) in defined and type_ids[typ] == value >> 16 & 0xff and value not in declared:
            entries[(typ, field)] = value
        elif value not in declared:
            missing.append('%s\t%s\t0x%08x' % (typ, field, value))
    named_missing = len(missing)
    # A bare number in the code has no name to find its resource by: res/ declares its <public> (see declared_publics).
    for value, where in sorted(inline_ids(src, set(numbered.values())).items()):
        if value not in declared:
            missing.append('%s\t(bare number at %s)\t0x%08x' % (TYPE_IDS[value >> 16 & 0xff], where, value))
    for typ in sorted(type_ids, key=type_ids.get):
        names = sorted(f for t, f in defined if t == typ)
        if names and not any(t == typ for t, _ in entries) and not any(t == typ for t, _ in declared.values()):
            entries[(typ, names[0])] = 0x7f000000 | type_ids[typ] << 16
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Made by tools/resources.py public: the ids the sources hold as numbers (the id tables such as',
             '     app/resources2/StringResourceIds.java) for the resources res/ defines, and the type ids. -->',
             '<resources>']
    for (typ, field), value in sorted(entries.items(), key=lambda kv: kv[1]):
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (typ, defined[(typ, field)], value))
        if typ == 'id':  # aapt 1 checks public names before it reads the @+id/ in layouts
            lines.append('    <item type="id" name="%s" />' % defined[(typ, field)])
    lines.append('</resources>')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
    print('public.xml: %d of the %d ids in the sources; %d without their resource in res/; %d bare numbers unnamed'
          % (len(numbered) - named_missing, len(numbered), named_missing, len(missing) - named_missing))
    return missing


if __name__ == '__main__':
    if sys.argv[1] == 'aars':
        fix_aars(sys.argv[2], sys.argv[3])
    elif sys.argv[1] == 'rclasses':
        rclasses(*sys.argv[2:7])
    elif sys.argv[1] == 'public':
        aars = sorted(os.path.join(sys.argv[5], a, 'res') for a in os.listdir(sys.argv[5]))
        missing = public_xml(sys.argv[2], sys.argv[3], [sys.argv[4]] + aars)
        res_public = os.path.dirname(os.path.dirname(sys.argv[3]))
        with open(os.path.join(os.path.dirname(res_public), 'missing-resources.tsv'), 'w') as f:
            f.write(''.join(line + '\n' for line in missing))
    else:
        sys.exit(__doc__)
