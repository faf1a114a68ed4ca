#!/usr/bin/env python3
"""git merge driver for excluded-sources.txt: a file stays left out only if both sides leave it out
(or one side newly left it out). Set up with:
  git config merge.excluded.driver 'python3 scripts/merge-excluded.py %O %A %B'
"""
import sys

def lines(path):
    with open(path) as f:
        return {l.strip() for l in f if l.strip()}

base, ours, theirs = (lines(p) for p in sys.argv[1:4])
merged = (ours & theirs) | (ours - base) | (theirs - base)
with open(sys.argv[2], 'w') as f:
    f.write(''.join(p + '\n' for p in sorted(merged)))
