/*
 * Covers QR scanning and the two screens it leads to. The first test draws a QR code into a
 * synthetic camera frame and hands it to the ZXing scanner view in NewQRCodeActivity. The screen
 * then started, with the decoded text under "result", depends on the "type" extra. The other tests
 * start QrCodeDetailActivity or QrResultActivity directly with a code and answer their request
 * from ShopServer. They check the request path and the filled views; image views are checked
 * through their tags, which hold the image URL. An error answer shows its msg as a toast and
 * finishes.
 */
package com.ixvera.tracingsource.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.ShopServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    @Rule
    public ShopServer shop = new ShopServer();

    @Test
    public void decodedCodeOpensScreenOfType() throws Exception {
        // Registering camera 0 with orientation 90 makes Camera.open(0) work and leads the scanner
        // to turn frames to portrait.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        // Home's QR entry gives no type: the camera waits for the permission, then the trace detail.
        ActivityController<NewQRCodeActivity> scan = Robolectric.buildActivity(NewQRCodeActivity.class).setup();
        // Without a type extra the activity asks for the camera permission during setup.
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan.get()).getLastRequestedPermission().requestedPermissions[0]);
        // The permission is granted before the callback, so a permission check made inside it
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.get().onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        scanOpens(scan.get(), "6901234567892", QrCodeDetailActivity.class);
        // The bottom link gives type 1: the seed pencil.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewQRCodeActivity.class).putExtra("type", 1);
        // Type 1 must send the decoded code to QrResultActivity instead of the trace detail.
        scanOpens(Robolectric.buildActivity(NewQRCodeActivity.class, intent).setup().get(), "SP20240001", QrResultActivity.class);
    }

    private static void scanOpens(NewQRCodeActivity activity, String code, Class<?> screen) throws Exception {
        // The scanner view is the first child of the scanner frame.
        ZXingScannerView scanner = (ZXingScannerView) ((ViewGroup) activity.findViewById(R.id.fl_scanner)).getChildAt(0);
        // A 640x480 frame, turned to portrait 480x640 by the scanner before decoding.
        ShopServer.await(() -> scanner.getFramingRectInPreview(480, 640) != null);
        Rect rect = scanner.getFramingRectInPreview(480, 640);
        // The QR side is the rectangle's shorter edge, so the square fits inside it.
        int side = Math.min(rect.width(), rect.height());
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
        // An NV21 frame is a full-size Y plane plus interleaved VU at quarter size: 640 * 480 * 3
        // / 2 = 460800 bytes.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        // Luminance 200 makes a light background; the decoder reads only the Y bytes that the loop
        // below sets.
        Arrays.fill(nv21, (byte) 200);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // Frame pixel (x, y) is mapped to portrait column 479 - y and row x, then moved by
                // the rectangle's origin; e.g. x = rect.top and y = 479 - rect.left land on module
                // (0, 0).
                int px = 479 - y - rect.left;
                int py = x - rect.top;
                if (px >= 0 && py >= 0 && px < side && py < side && qr.get(px, py)) {
                    // Dark modules get luminance 0 in the Y plane, giving full contrast against
                    // 200.
                    nv21[x + y * 640] = 0;
                }
            }
        }
        // Hands the frame to the scanner as a camera preview callback would; idling the main
        // looper then runs the result handling.
        scanner.onPreviewFrame(nv21, Camera.open(0));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The decoded text must arrive unchanged under "result", and the scan screen must finish.
        assertEquals(code, next.getStringExtra("result"));
        assertTrue(activity.isFinishing());
    }

    private static <T extends Activity> T start(Class<T> screen, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("result", code);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String json(String text) {
        // Lets answers be written with single quotes, so the values must not contain one.
        return text.replace('\'', '"');
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void traceDetailFilledFromAnswer() throws Exception {
        shop.answer(200, "ok", json("{'imgUrl':'http://img.test/','data':{'productName':'赣南脐橙',"
                + "'productProductionAddress':'江西信丰','inboundDate':'11-02','packedDate':'11-03','shippedDate':'11-04',"
                + "'shipmentCourierRefNo':'SF1','companyName':'信丰果业','companyPhoneNumber':'0797','companyCertificate':'c.jpg',"
                + "'shippingInfo':[{'time':'11-05','content':'已签收'},{'time':'11-04','content':'已发货'}],"
                + "'productImages':['a.jpg','b.jpg']}}"));
        QrCodeDetailActivity a = start(QrCodeDetailActivity.class, "6901234567892");
        // Waits until both shipping rows are laid out; the rows come from the shipping list in the
        // answer.
        ShopServer.await(() -> a.rlvList.getChildCount() == 2);
        // The scanned code goes to the trace request as the barcode query.
        assertEquals("/chaopin-boot/api/v1/seed/pencil/product-instance/?barcode=6901234567892", shop.request().getPath());
        assertEquals("赣南脐橙 江西信丰 11-02 11-03 11-04 SF1 信丰果业 0797", String.join(" ", a.tvName.getText(),
                a.tvAddress.getText(), a.tvStart.getText(), a.tvPack.getText(), a.tvEnd.getText(), a.tvNumber.getText(),
                a.tvBusinessName.getText(), a.tvPhone.getText()));
        // The licence image URL is the answer's imgUrl followed by the certificate file name.
        assertEquals("http://img.test/c.jpg", a.ivLicense.getTag());
        // The first row shows the first shipping entry, so the list keeps the answer's order.
        assertEquals("已签收 11-05", text(a.rlvList.getChildAt(0), R.id.tv_content) + " " + text(a.rlvList.getChildAt(0), R.id.tv_time));
        assertEquals("已发货", text(a.rlvList.getChildAt(1), R.id.tv_content));
        ViewGroup pages = (ViewGroup) a.bannerHome.getChildAt(0);
        // Banner pages are added after the answer, so this waits for both before reading their
        // tags.
        ShopServer.await(() -> pages.getChildCount() == 2);
        // Each product image name gets the same imgUrl prefix as the licence.
        assertEquals("http://img.test/a.jpg", pages.getChildAt(0).getTag());
        assertEquals("http://img.test/b.jpg", pages.getChildAt(1).getTag());
    }

    @Test
    public void seedPencilNumbersListsAndHidesEmptyItems() throws Exception {
        shop.answer(200, "ok", json("{'imageurl':'p.jpg','cnname':'向日葵','breeding':[{'info':'A'},{'info':'B'}],"
                + "'nurture':[],'meaning':'信念','effect':''}"));
        QrResultActivity a = start(QrResultActivity.class, "SP20240001");
        ShopServer.await(() -> a.tvName.getText().length() > 0);
        // QrResultActivity asks the seed pencil detail path with the code as barcode.
        assertEquals("/chaopin-boot/api/v1/seed/pencil/detail?barcode=SP20240001", shop.request().getPath());
        // The name is shown after a fixed label, not alone.
        assertEquals("名称：向日葵", a.tvName.getText().toString());
        // The relative image name gets the same plant image host that NetUrlUtilsTest expects from
        // createPhotoNewUrl.
        assertEquals("https://plant-images.example/p.jpg", a.ivImg.getTag());
        // Breeding entries are numbered from 1 and joined by newlines.
        assertEquals("1.A\n2.B", a.tvPeiyu.getText().toString());
        assertEquals("信念", a.tvHuayu.getText().toString());
        // Two items are shown and two hidden, in line with the answer's two filled fields and two
        // empty ones.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE), Arrays.asList(a.llItem1.getVisibility(),
                a.llItem2.getVisibility(), a.llItem3.getVisibility(), a.llItem4.getVisibility()));
    }

    @Test
    public void errorAnswerToastsAndCloses() throws Exception {
        shop.answer(500, "未找到该商品的溯源信息", "null");
        QrCodeDetailActivity a = start(QrCodeDetailActivity.class, "0000");
        // Waits for the screen to finish after the code-500 answer, then checks that its msg was
        // toasted.
        ShopServer.await(a::isFinishing);
        assertEquals("未找到该商品的溯源信息", ShadowToast.getTextOfLatestToast());
    }
}
