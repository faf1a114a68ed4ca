#!/usr/bin/env python3
"""Rewrites excluded-sources.txt as the files of src/main/java that do not compile yet.

Starts from the files listed in the first argument (default: none, i.e. every file is tried;
further arguments go to Maven, e.g. -Dbuild.dir=target-2), compiles
with `mvn -o compile`, adds each file that the compiler names in an error, and repeats until the
build passes. Run from the project root after bringing files in or merging work.
"""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
start = sys.argv[1] if len(sys.argv) > 1 else None
excluded = set()
if start:
    excluded = {l.strip() for l in open(start) if l.strip()}
error_file = re.compile(r'/app-sources/([^:\s]+\.(?:kt|java))')

def write():
    with open('excluded-sources.txt', 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(excluded)))

while True:
    write()
    run = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'] + sys.argv[2:], capture_output=True, text=True)
    out = run.stdout + run.stderr
    if run.returncode == 0:
        print(f'build passes; {len(excluded)} files left out')
        break
    failing = {'src/main/java/' + m.group(1) for line in out.splitlines()
               if '[ERROR]' in line or line.startswith('e: ')
               for m in [error_file.search(line)] if m}
    if not failing - excluded:
        print(out[-4000:])
        sys.exit('the build fails outside the sources that can be left out')
    excluded |= failing
    print(f'{len(failing)} failing, {len(excluded)} left out', flush=True)
