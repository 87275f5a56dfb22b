/*
 * Writes the corrected copy of a read page: the normalized page with every graded box outlined
 * (green: ticked and expected, red: ticked but wrong, blue: expected but left empty, orange
 * dashes: ambiguous), a square beside each question's first box that is green when the question
 * is right, filled in proportion to its score, and a bar at the top filled in proportion to the
 * mark on 20. Marks are drawn as shapes only, so no font is needed. The page bitmap is copied,
 * never changed.
 */
package amc.reader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import app.manifest.AnomalyBox;
import app.manifest.BlockData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CorrectedPageWriter {
    private static final int TICKED_RIGHT = Color.rgb(46, 125, 50);
    private static final int TICKED_WRONG = Color.rgb(198, 40, 40);
    private static final int MISSED = Color.rgb(21, 101, 192);
    private static final int AMBIGUOUS = Color.rgb(245, 158, 11);

    private CorrectedPageWriter() {
    }

    /** Draws the correction of the page into file as a PNG and returns file. */
    public static File write(Bitmap page, BlockData block, PageCorrectionResult correction, File file) throws IOException {
        Bitmap annotated = page.copy(Bitmap.Config.ARGB_8888, true);
        try {
            Canvas canvas = new Canvas(annotated);
            int width = annotated.getWidth();
            int height = annotated.getHeight();
            float stroke = Math.max(2.0F, width / 330.0F);
            Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeWidth(stroke);
            Paint dashed = new Paint(outline);
            dashed.setColor(AMBIGUOUS);
            dashed.setPathEffect(new DashPathEffect(new float[]{stroke * 2, stroke * 1.5F}, 0.0F));
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setStyle(Paint.Style.FILL);

            Map<Integer, QuestionReading> readings = new HashMap<>();
            for (QuestionReading reading : (Iterable<QuestionReading>) correction.readings) {
                readings.put(reading.question, reading);
            }
            Set<Integer> scoreWritten = new HashSet<>();
            for (AnomalyBox box : block != null ? block.boxes : java.util.Collections.<AnomalyBox>emptyList()) {
                QuestionReading reading = readings.get(box.question);
                if (reading == null) {
                    continue;
                }
                float left = box.rect.left * width;
                float top = box.rect.top * height;
                float right = box.rect.right * width;
                float bottom = box.rect.bottom * height;
                boolean ticked = reading.selectedAnswers.contains(box.answer);
                boolean expected = reading.expectedAnswers != null && reading.expectedAnswers.contains(box.answer);
                float grow = stroke * 1.5F;
                if (ticked || expected) {
                    outline.setColor(ticked ? expected ? TICKED_RIGHT : TICKED_WRONG : MISSED);
                    canvas.drawRect(left - grow, top - grow, right + grow, bottom + grow, outline);
                }
                if (reading.ambiguousAnswers.contains(box.answer)) {
                    canvas.drawRect(left - grow * 2, top - grow * 2, right + grow * 2, bottom + grow * 2, dashed);
                }
                // The question's score goes once, left of its first box: an outlined square in the
                // question's colour, filled from the bottom in proportion to score over maximum.
                if (scoreWritten.add(box.question)) {
                    int colour = reading.correct ? TICKED_RIGHT : TICKED_WRONG;
                    float side = bottom - top;
                    float squareRight = left - side;
                    float squareLeft = squareRight - side;
                    outline.setColor(colour);
                    canvas.drawRect(squareLeft, top, squareRight, bottom, outline);
                    fill.setColor(colour);
                    canvas.drawRect(squareLeft, bottom - side * share(reading.score, reading.maximum), squareRight, bottom,
                            fill);
                }
            }
            // The mark on 20 as a bar across the top of the page.
            float barTop = height * 0.012F;
            float barBottom = height * 0.022F;
            outline.setColor(Color.BLACK);
            canvas.drawRect(width * 0.1F, barTop, width * 0.9F, barBottom, outline);
            fill.setColor(correction.scoreOn20 >= 10.0 ? TICKED_RIGHT : TICKED_WRONG);
            canvas.drawRect(width * 0.1F, barTop, width * (0.1F + 0.8F * share(correction.scoreOn20, 20.0)), barBottom, fill);
            try (FileOutputStream stream = new FileOutputStream(file)) {
                annotated.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            return file;
        } finally {
            annotated.recycle();
        }
    }

    /** Score over maximum, kept within 0 and 1; 0 for a zero maximum. */
    private static float share(double score, double maximum) {
        return maximum <= 0.0 ? 0.0F : (float) Math.max(0.0, Math.min(1.0, score / maximum));
    }
}
