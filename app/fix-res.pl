#!/usr/bin/perl
# Rewrites copied library res/ folders so that aapt v1 (with API 29 framework-res) accepts them.
# usage: fix-res.pl <res-dir>...
#  - <macro name="x">v</macro> (aapt2-only): every @macro/x is replaced by v, definitions dropped
#  - <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> inside a styleable re-declares a framework attr -> drop format
#  - android:lStar (API 31): styleable entry and attribute uses dropped
#  - <dimen>30%</dimen> -> <item type="dimen" format="fraction">
#  - ="@id/x" in layouts etc. -> ="@+id/x" (aapt1 rejects forward references)
use strict; use warnings;
use File::Find;
my @files;
find(sub { push @files, $File::Find::name if -f && /\.xml$/ }, @ARGV);
my %macro;
for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
  open my $in, '<', $f or die "$f: $!"; local $/; my $s = <$in>; close $in;
  $macro{$1} = $2 while $s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g;
}
# macros may refer to macros
for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge } }
# one attr declared by two libraries with different formats: aapt2 merges them, aapt1 refuses
# ("already defined with incompatible format"): every declaration gets the union of the formats
my %fmt;
for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
  open my $in, '<', $f or die "$f: $!"; local $/; my $s = <$in>; close $in;
  while ($s =~ /<attr format="([^"]+)" name="([\w.]+)"/g) { $fmt{$2}{$_} = 1 for split /\|/, $1 }
}
my %union = map { $_ => join('|', sort keys %{$fmt{$_}}) } grep { keys %{$fmt{$_}} > 1 } keys %fmt;
my $changed = 0;
for my $f (@files) {
  open my $in, '<', $f or die "$f: $!"; local $/; my $s = <$in>; close $in;
  my $o = $s;
  $s =~ s/^[ \t]*<macro name="[^"]+">[^<]*<\/macro>[ \t]*\n//mg;
  $s =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : die "$f: unknown macro $1\n"/ge;
  $s =~ s/<id name="/<item type="id" name="/g;
  $s =~ s/<attr format="[^"]+" name="([\w.]+)"/exists $union{$1} ? "<attr format=\"$union{$1}\" name=\"$1\"" : $&/ge;
  $s =~ s/<attr format="[^"]*" name="android:/<attr name="android:/g;
  $s =~ s/^[ \t]*<attr name="android:lStar"\/>[ \t]*\n//mg;
  $s =~ s/\s+android:lStar="[^"]*"//g;
  # aapt2 accepts a fraction in <dimen>, aapt1 only in a typed <item>
  $s =~ s/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
  # aapt1 cannot resolve a forward @id/x (declared by a later @+id/x in the same file)
  $s =~ s/="\@id\//="\@+id\//g unless $f =~ m{/values[^/]*/};
  next if $s eq $o;
  open my $out, '>', $f or die "$f: $!"; print $out $s; close $out; $changed++;
}
print "fix-res: ", scalar(keys %macro), " macros inlined, $changed files rewritten\n";
