#!/usr/bin/env python3
"""The probe: compiles the whole of src/main/java, whatever the build list says, and writes every
compiler error to a report grouped by missing symbol and by file, with totals.

Kotlin first (kotlinc sees the Java sources), then javac (with whatever kotlinc wrote on its class
path), so a Kotlin failure does not hide the Java errors; a Java error that names a Kotlin class of
the tree is counted under that class.

  tools/probe.py              report in target/probe/report.txt (raw errors beside it)
  tools/probe.py --fixpoint   also finds the largest set of files that compiles (dropping each file
                              with an error and compiling again until none is left) and prints the
                              build list that leaves the rest out (write it with > build-excluded.txt)

Not run by CI. Needs what the build needs (mvn, aapt); the first run fetches the Kotlin compiler.
"""
import collections
import fcntl
import os
import re
import subprocess
import sys
import time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
OUT = os.path.join(ROOT, "target/probe")
KOTLIN = "2.2.21"


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def prepare():
    """Builds the libraries and R with every source left out; returns (class path, R source dir)."""
    os.makedirs(OUT, exist_ok=True)
    none = os.path.join(OUT, "exclude-all.txt")
    with open(none, "w") as f:
        f.write("\n".join(sorted(os.listdir(SRC))) + "\n")
    r = sh(["mvn", "-q", "-B", "-Dmaven.test.skip=true", f"-Dbuild.list={none}", "package",
            "dependency:build-classpath", f"-Dmdep.outputFile={OUT}/cp-$${{project.artifactId}}.txt".replace("$$", "$")],
           cwd=ROOT)
    if r.returncode:
        sys.exit("probe: the build of libraries and resources failed:\n" + r.stdout[-4000:] + r.stderr[-4000:])
    cp = open(f"{OUT}/cp-app.txt").read().strip()
    # app/target/classes holds stubs/lib (the stand-ins that are compiled with the app)
    cp = os.path.join(ROOT, "android-libs/target/classes") + os.pathsep + os.path.join(ROOT, "app/target/classes") + os.pathsep + cp
    return cp, os.path.join(ROOT, "app/target/generated-sources/r")


def kotlin_compiler_cp():
    d = os.path.join(OUT, "kotlinc")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>probe</groupId><artifactId>kotlinc</artifactId><version>1</version>
<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>
<version>{KOTLIN}</version></dependency></dependencies></project>""")
    r = sh(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=cp.txt"], cwd=d)
    if r.returncode:
        sys.exit("probe: cannot fetch the Kotlin compiler:\n" + r.stdout[-3000:])
    return open(os.path.join(d, "cp.txt")).read().strip()


def sources():
    out = []
    for dp, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".java", ".kt")):
                out.append(os.path.relpath(os.path.join(dp, f), SRC))
    return sorted(out)


def kotlinc(kcp, cp, files, rdir, dest):
    """-> {file: [(line, message)]} for the Kotlin files of files."""
    kt = [os.path.join(SRC, f) for f in files if f.endswith(".kt")]
    java = [os.path.join(SRC, f) for f in files if f.endswith(".java")]
    errs = collections.defaultdict(list)
    if not kt:
        return errs
    os.makedirs(dest, exist_ok=True)
    args = os.path.join(OUT, "kotlinc.args")
    with open(args, "w") as f:
        f.write("\n".join(["-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn",
                           "-Xnullability-annotations=@android.annotation:warn", "-classpath", cp,
                           "-d", dest] + ['"%s"' % p for p in kt + java] + [rdir]))
    r = sh(["java", "-Xmx8g", "-Xss8m", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args], cwd=ROOT)
    text = r.stdout + r.stderr
    open(os.path.join(OUT, "kotlinc.log"), "w").write(text)
    for m in re.finditer(r"^(?:e: (?:file://)?)?([^:\s]+\.kt):(\d+):\d+:? (?:error: )?(.*)$", text, re.M):
        path = os.path.relpath(os.path.join(ROOT, m.group(1)), SRC)
        errs[path].append((int(m.group(2)), m.group(3)))
    if r.returncode and not errs:
        # a compiler crash names no file: the classes of the tree that its first line names are
        # taken as the cause, reported as errors, and the rest is compiled again without them
        first = text.strip().splitlines()[0] if text.strip() else ""
        culprits = sorted({f for q in re.findall(r"\b([a-z]\w*(?:\.\w+)+)", first)
                           for f in [q.replace(".", "/") + ".kt"] if f in files})
        if culprits:
            again = kotlinc(kcp, cp, [f for f in files if f not in culprits], rdir, dest)
            for f in culprits:
                again[f].append((1, "kotlinc crashed on this file: " + first[:300]))
            return again
        errs["<kotlinc>"].append((0, text[-2000:]))
    return errs


def javac(cp, files, rdir, kdest, dest):
    java = [os.path.join(SRC, f) for f in files if f.endswith(".java")]
    errs = collections.defaultdict(list)
    if not java:
        return errs
    os.makedirs(dest, exist_ok=True)
    rfiles = [os.path.join(dp, f) for dp, _, fs in os.walk(rdir) for f in fs if f.endswith(".java")]
    args = os.path.join(OUT, "javac.args")
    with open(args, "w") as f:
        f.write("\n".join(['"%s"' % p for p in java + rfiles]))
    r = sh(["javac", "-J-Xmx8g", "-d", dest, "-cp", kdest + os.pathsep + cp, "-encoding", "UTF-8", "-nowarn",
            "-proc:none", "-Xmaxerrs", "1000000", "-Xdiags:compact", "--release", "17", "@" + args])
    text = r.stdout + r.stderr
    open(os.path.join(OUT, "javac.log"), "w").write(text)
    lines = text.splitlines()
    for i, l in enumerate(lines):
        m = re.match(r"^(/[^:]+\.java):(\d+): error: (.*)$", l)
        if not m:
            continue
        msg = m.group(3)
        extra = []
        for k in range(i + 1, min(i + 6, len(lines))):
            s = lines[k].strip()
            if s.startswith(("symbol:", "location:")):
                extra.append(s)
            if re.match(r"^/[^:]+\.java:\d+: ", lines[k]):
                break
        errs[os.path.relpath(m.group(1), SRC)].append((int(m.group(2)), msg + ("  [" + "; ".join(extra) + "]" if extra else "")))
    if r.returncode and not errs:
        errs["<javac>"].append((0, text[-2000:]))
    return errs


def key_of(path, line, msg):
    """The missing symbol an error is about, or the message with its names kept."""
    src = ""
    try:
        src = open(os.path.join(SRC, path)).read().splitlines()[line - 1].strip()
    except (OSError, IndexError):
        pass
    m = re.match(r"import\s+(static\s+)?([\w.$]+)", src)
    if m and re.search(r"cannot find symbol|does not exist|Unresolved reference", msg):
        return "import " + m.group(2)
    m = re.search(r"Unresolved reference '([^']+)'", msg)
    if m:
        return "unresolved " + m.group(1)
    m = re.search(r"cannot find symbol\s+\[symbol:\s+(\w+)\s+([^;\]]+)(?:; location: (?:\w+ )?([^\]]+))?", msg)
    if m:
        loc = (m.group(3) or "").replace("of type ", "")
        loc = re.sub(r"^variable \w+ ", "", loc)
        return f"{m.group(1)} {m.group(2).strip()}" + (f" in {loc.strip()}" if loc else "")
    m = re.search(r"package ([\w.]+) does not exist", msg)
    if m:
        return "package " + m.group(1)
    return re.sub(r"\s+", " ", msg)[:160]


def report(kerr, jerr, total):
    by_key = collections.defaultdict(set)
    n = collections.Counter()
    lines = []
    for lang, errs in (("kotlin", kerr), ("java", jerr)):
        for path, es in errs.items():
            for line, msg in es:
                k = key_of(path, line, msg)
                by_key[k].add(path)
                n[lang] += 1
                lines.append(f"{path}:{line}: {msg}")
    files = sorted(set(kerr) | set(jerr))
    with open(os.path.join(OUT, "errors.txt"), "w") as f:
        f.write("\n".join(lines) + "\n")
    with open(os.path.join(OUT, "report.txt"), "w") as f:
        f.write(f"# probe report\nsource files: {total}; files with errors: {len(files)} "
                f"(kotlin {len(kerr)}, java {len(jerr)}); errors: kotlin {n['kotlin']}, java {n['java']}; "
                f"distinct symbols or messages: {len(by_key)}\n\n## by missing symbol (files using it)\n")
        for k, ps in sorted(by_key.items(), key=lambda kv: (-len(kv[1]), kv[0])):
            f.write(f"{len(ps):5d}  {k}  <- {', '.join(sorted(ps)[:8])}{' ...' if len(ps) > 8 else ''}\n")
        f.write("\n## by file\n")
        for p in files:
            es = kerr.get(p, []) + jerr.get(p, [])
            f.write(f"\n{p} ({len(es)})\n")
            for line, msg in es:
                f.write(f"  {line}: {msg}\n")
    print(f"probe: {len(files)} of {total} files with errors; report in {os.path.relpath(OUT, ROOT)}/report.txt")


def collapse(excluded, every):
    """Folders whose every file is left out are named once."""
    ex = set(excluded)
    dirs = collections.defaultdict(list)
    for f in every:
        parts = f.split("/")
        for i in range(1, len(parts)):
            dirs["/".join(parts[:i])].append(f)
    full = {d for d, fs in dirs.items() if all(f in ex for f in fs)}
    out = set()
    for f in ex:
        parts = f.split("/")
        top = next(("/".join(parts[:i]) for i in range(1, len(parts)) if "/".join(parts[:i]) in full), f)
        out.add(top)
    return sorted(out)


def slot():
    """At most two probes compile at once on this machine (each takes up to 8 GB)."""
    while True:
        for n in range(2):
            f = open(f"/tmp/retail-probe-slot-{n}", "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(5)


def importers(files):
    """Maps each file to the files of the tree whose classes it imports by name."""
    defs, imps = collections.defaultdict(set), {}
    for f in files:
        text = open(os.path.join(SRC, f), errors="replace").read()
        m = re.search(r"^package\s+([\w.]+)", text, re.M)
        pkg = m.group(1) + "." if m else ""
        for c in re.findall(r"^(?:[\w ]*\s)?(?:class|interface|object|enum)\s+(\w+)", text, re.M):
            defs[pkg + c].add(f)
        imps[f] = set(re.findall(r"^import\s+([\w.]+)", text, re.M))
    uses = {}
    for f, names in imps.items():
        uses[f] = set()
        for q in names:
            while q and q not in defs:
                q = q.rpartition(".")[0]
            if q:
                uses[f].add(frozenset(defs[q]))
    return uses


def cascade(keep, uses):
    """Drops, until none is left, each kept file that imports a class whose every file is dropped."""
    kept = set(keep)
    while True:
        gone = {f for f in kept if any(not (s & kept) for s in uses.get(f, ()))}
        if not gone:
            return [f for f in keep if f in kept]
        kept -= gone


def main():
    lock = None if os.environ.get("PROBE_NO_SLOT") else slot()
    cp, rdir = prepare()
    kcp = kotlin_compiler_cp()
    every = sources()
    kdest, jdest = os.path.join(OUT, "kotlin-classes"), os.path.join(OUT, "java-classes")
    subprocess.run(["rm", "-rf", kdest, jdest])
    kerr = kotlinc(kcp, cp, every, rdir, kdest)
    # javac sees the Kotlin classes that do compile: kotlinc again without the files that failed,
    # until it writes its classes (a Java error then names a real gap, not a Kotlin file's failure)
    kt_ok, more = [f for f in every if f not in kerr], kerr
    while more and any(f.endswith(".kt") for f in kt_ok):
        subprocess.run(["rm", "-rf", kdest])
        more = kotlinc(kcp, cp, kt_ok, rdir, kdest)
        if not set(more) & set(kt_ok):
            break
        kt_ok = [f for f in kt_ok if f not in more]
    jerr = javac(cp, every, rdir, kdest, jdest)
    report(kerr, jerr, len(every))
    if "--fixpoint" not in sys.argv:
        return
    uses = importers(every)
    keep = cascade([f for f in every if f not in kerr and f not in jerr], uses)
    while True:
        subprocess.run(["rm", "-rf", kdest, jdest])
        ke = kotlinc(kcp, cp, keep, rdir, kdest)
        if ke:
            if not set(ke) & set(keep):
                sys.exit("fixpoint: kotlinc failed without a file to drop:\n" + str(dict(ke))[:3000])
            keep = cascade([f for f in keep if f not in ke], uses)
            print(f"fixpoint: kotlin drops {len(ke)}, {len(keep)} left: " + ", ".join(sorted(ke)[:40]), file=sys.stderr)
            continue
        je = javac(cp, keep, rdir, kdest, jdest)
        if je:
            if not set(je) & set(keep):
                sys.exit("fixpoint: javac failed without a file to drop:\n" + str(dict(je))[:3000])
            keep = cascade([f for f in keep if f not in je], uses)
            print(f"fixpoint: java drops {len(je)}, {len(keep)} left: " + ", ".join(sorted(je)[:40]), file=sys.stderr)
            continue
        break
    print(f"# Build list: what stays out of the build for now (paths under src/main/java).\n"
          f"# {len(keep)} of {len(every)} source files compile; a part joins the build by leaving this list.")
    print("\n".join(collapse([f for f in every if f not in keep], every)))


if __name__ == "__main__":
    main()
