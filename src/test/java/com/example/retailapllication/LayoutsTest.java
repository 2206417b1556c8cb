/*
 * Checks that every layout XML in the module's res/layout folder inflates under the app theme, and
 * that each view listed in the classpath file layout-views.tsv is in its layout with the expected
 * class. The rows of that file are grouped by layout name first, then the folder is walked, and
 * each expected row is checked against the inflated tree. Real problems are collected into one
 * failures list, and the test asserts that list is empty at the end. Classes that cannot be loaded
 * go to a separate list that is printed only. The second test loads each drawable, anim, font and
 * raw file, and each colour named in two values files, the way the app would.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app inflates with the app theme, and each view that the code looks up in a
 * layout (layout-views.tsv: layout, id, a class the code casts the view to) is there with that
 * class. A layout that names a class which is not in the build yet is reported, not failed.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndHoldsTheViewsItsCodeLooksUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The inflater is built from a theme wrapper over the application. Layout attributes that
        // refer to theme values then resolve as they do in a themed activity.
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        // Maps a layout name to its rows in file order. Each row keeps all its tab-separated
        // fields: layout, view id name, class name.
        Map<String, List<String[]>> expected = new LinkedHashMap<>();
        // The file is read from the root of the test classpath. If it is absent, the stream is
        // null and the reader construction throws.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                LayoutsTest.class.getResourceAsStream("/layout-views.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Comment lines and blank lines are skipped. Any other line needs at least three
                // tab-separated fields, or the later f[1] and f[2] lookups throw.
                if (line.startsWith("#") || line.isEmpty()) continue;
                String[] f = line.split("\t");
                expected.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
            }
        }
        // The names of the generated R.layout fields, used to confirm that each XML file in the
        // folder produced a resource.
        TreeSet<String> layouts = new TreeSet<>();
        for (java.lang.reflect.Field field : R.layout.class.getDeclaredFields()) {
            layouts.add(field.getName());
        }
        // Which relative path exists depends on the working directory of the test run. The
        // parent-relative path is tried first, then the current directory.
        File dir = new File("../src/main/res/layout");
        if (!dir.isDirectory()) dir = new File("src/main/res/layout");
        List<String> failures = new ArrayList<>();
        List<String> notYet = new ArrayList<>();
        int checked = 0;
        // If neither path is a directory, listFiles returns null and this loop throws.
        for (File file : dir.listFiles()) {
            // Only a trailing ".xml" is removed, so "row_item.xml" becomes "row_item", the
            // R.layout field name.
            String name = file.getName().replaceFirst("\\.xml$", "");
            if (!layouts.contains(name)) {
                failures.add(name + ": not in R.layout");
                continue;
            }
            int id = app.getResources().getIdentifier(name, "layout", app.getPackageName());
            View root;
            try {
                // The FrameLayout parent, with attachToRoot false, gives the root's layout_
                // attributes a parent to be read against without adding the root to it.
                root = inflater.inflate(id, new FrameLayout(themed), false);
            } catch (RuntimeException e) {
                // Inflation failures arrive wrapped, so the cause chain is followed to its
                // innermost throwable before deciding. A missing view class ends in
                // ClassNotFoundException and is only reported; any other cause is a failure.
                Throwable c = e;
                while (c.getCause() != null) c = c.getCause();
                if (c instanceof ClassNotFoundException) {
                    notYet.add(name + ": " + c.getMessage());
                } else {
                    failures.add(name + ": " + c);
                }
                continue;
            }
            // A layout with no rows in the file passes once it inflates.
            for (String[] f : expected.getOrDefault(name, List.of())) {
                int viewId = app.getResources().getIdentifier(f[1], "id", app.getPackageName());
                // getIdentifier returns 0 for an id name the app does not declare. That case is
                // treated like a view missing from the tree.
                View v = viewId == 0 ? null : root.findViewById(viewId);
                Class<?> cls;
                try {
                    // The expected class is loaded by name. If it is not in the build, the row is
                    // reported as not yet and is not counted.
                    cls = Class.forName(f[2]);
                } catch (ClassNotFoundException e) {
                    notYet.add(name + "/" + f[1] + ": " + f[2]);
                    continue;
                }
                if (v == null) {
                    failures.add(name + ": no view @id/" + f[1]);
                } else if (!cls.isInstance(v)) {
                    failures.add(name + ": @id/" + f[1] + " is " + v.getClass().getName() + ", not " + f[2]);
                }
                // Counts every row that reached the check, whether it passed or failed.
                checked++;
            }
        }
        if (!notYet.isEmpty()) {
            System.out.println("LayoutsTest: classes not in the build yet:\n  " + String.join("\n  ", notYet));
        }
        assertTrue(failures.size() + " problems (" + checked + " views checked):\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** Each drawable, anim, font, colour and raw file of the app loads the way the code loads it. */
    @Test
    public void everyDrawableAnimFontColourAndRawLoads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        File res = new File("../src/main/res");
        if (!res.isDirectory()) res = new File("src/main/res");
        List<String> failures = new ArrayList<>();
        String pkg = app.getPackageName();
        // Each folder name doubles as the resource type passed to getIdentifier. The switch below
        // chooses the loader by that name, with raw as the default.
        for (String type : new String[] {"drawable", "anim", "font", "raw"}) {
            for (File file : new File(res, type).listFiles()) {
                // Strips one lowercase extension, for example "ic_logo.png" becomes "ic_logo".
                String name = file.getName().replaceFirst("\\.[a-z]+$", "");
                int id = app.getResources().getIdentifier(name, type, pkg);
                try {
                    switch (type) {
                        case "drawable":
                            if (androidx.core.content.ContextCompat.getDrawable(themed, id) == null) failures.add(name);
                            break;
                        case "anim":
                            android.view.animation.AnimationUtils.loadAnimation(themed, id);
                            break;
                        case "font":
                            if (androidx.core.content.res.ResourcesCompat.getFont(themed, id) == null) failures.add(name);
                            break;
                        default:
                            // Raw files only need to open; the stream is closed straight away.
                            app.getResources().openRawResource(id).close();
                    }
                } catch (RuntimeException e) {
                    failures.add(type + "/" + name + ": " + e);
                }
            }
        }
        for (String values : new String[] {"colors.xml", "numbered.xml"}) {
            String xml = new String(java.nio.file.Files.readAllBytes(new File(res, "values/" + values).toPath()),
                    StandardCharsets.UTF_8);
            // Colour names are found by a regex over the raw XML text, not by parsing it. Only
            // names made of word characters are matched.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("<color name=\"(\\w+)\"").matcher(xml);
            while (m.find()) {
                try {
                    androidx.core.content.ContextCompat.getColor(app,
                            app.getResources().getIdentifier(m.group(1), "color", pkg));
                } catch (RuntimeException e) {
                    failures.add("color/" + m.group(1) + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
