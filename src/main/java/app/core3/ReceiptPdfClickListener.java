/*
 * Click handler that saves the MyApplications sales layout as a multi-page PDF in the public
 * Downloads folder. It hides reportsLayout, draws the sales layout into screen-height bitmaps,
 * puts each on its own white PDF page and writes the file, reporting the path or a failure in a
 * toast. reportsLayout is shown again whether or not the write succeeds.
 */
package app.core3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.MyApplications;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ReceiptPdfClickListener implements View.OnClickListener {
    public final MyApplications activity;

    public ReceiptPdfClickListener(MyApplications activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.reportsLayout.setVisibility(View.GONE);
        View layout = this.activity.salesLayout;
        ArrayList<Bitmap> pages = new ArrayList<>();
        int i = layout.getWidth();
        // An unspecified height lets the layout report its full content height rather than the
        // visible part; the width must be above zero, because Bitmap.createBitmap rejects a zero
        // width.
        layout.measure(View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, i, layout.getMeasuredHeight());
        int h = layout.getMeasuredHeight();
        // Render the layout in screen-height slices, one bitmap per page
        int y = 0;
        while (y < h) {
            DisplayMetrics metrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            Bitmap bitmap = Bitmap.createBitmap(i, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Shifting the canvas up by y draws the next slice: for a 2500-pixel layout on a
            // 1000-pixel screen, y takes 0, 1000 and 2000, giving three pages, the last with 500
            // pixels of empty space.
            canvas.translate(0, -y);
            layout.draw(canvas);
            pages.add(bitmap);
            y = y + height;
        }
        PdfDocument pdfDocument = new PdfDocument();
        for (Bitmap page : pages) {
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(page.getWidth(), page.getHeight(), 1).create();
            PdfDocument.Page p = pdfDocument.startPage(pageInfo);
            android.graphics.Canvas canvas2 = p.getCanvas();
            Paint paint = new Paint();
            // -1 is opaque white as an ARGB int, filling the page before the bitmap is drawn over
            // it.
            paint.setColor(-1);
            canvas2.drawPaint(paint);
            canvas2.drawBitmap(page, 0, 0, null);
            pdfDocument.finishPage(p);
        }
        // The millisecond timestamp gives each save its own file name.
        String filename = "Payment_Receipt" + System.currentTimeMillis() + ".pdf";
        File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);
        try {
            pdfDocument.writeTo(new FileOutputStream(pdfFile));
            Toast.makeText(this.activity, "PDF saved to: " + pdfFile.getAbsolutePath(), 0).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, "Failed to save PDF", 0).show();
        } finally {
            this.activity.reportsLayout.setVisibility(View.VISIBLE);
        }
        pdfDocument.close();
    }
}
