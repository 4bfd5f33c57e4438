#!/usr/bin/env python3
"""Compiles the whole of src/main/java (mvn -Pwhole) and reports its errors by folder, without failing.
Usage: python3 tools/report.py [--log FILE] [--depth N]   (--log FILE reads an earlier log instead of compiling)"""
import collections, os, re, subprocess, sys

args = sys.argv[1:]
depth = int(args[args.index('--depth') + 1]) if '--depth' in args else 2
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
if '--log' in args:
    log = open(args[args.index('--log') + 1], errors='replace').read()
else:
    env = dict(os.environ, MAVEN_OPTS='-Xmx16g -Xss8m -XX:+UseParallelGC')
    run = subprocess.run(['mvn', '-B', '-Pwhole', 'compile'], cwd=root, env=env,
                         stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, errors='replace')
    log = run.stdout
    os.makedirs(os.path.join(root, 'app', 'target'), exist_ok=True)
    open(os.path.join(root, 'app', 'target', 'whole.log'), 'w').write(log)
error = re.compile(r'^\[ERROR\] (?:file://)?\S*?src/main/java/(\S+?\.(?:kt|java))[:\s]')
files, folders = set(), collections.Counter()
for line in log.splitlines():
    if 'Failed to execute goal' in line:
        break  # Maven repeats every error in its closing message
    m = error.match(line)
    if m:
        path = m.group(1)
        files.add(path)
        folders['/'.join(path.split('/')[:-1][:depth]) or '.'] += 1
print(f'{sum(folders.values())} errors in {len(files)} files')
for folder, n in folders.most_common():
    try:
        print(f'{n:8d}  {folder}')
    except BrokenPipeError:
        break
