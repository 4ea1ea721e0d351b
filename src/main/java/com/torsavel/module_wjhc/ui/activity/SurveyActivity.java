/*
 * A metal-detector screen that reads the magnetic field sensor, takes the length of the field
 * vector in μT and flags metal when it passes a threshold the user can change. The start button's
 * tag, "off" or "on", holds the scan state: the click handler and onResume read it to decide
 * whether the listener should be registered. Each sensor event sets the radar sweep speed from the
 * magnitude, shows the reading, and switches text and sweep colour. Crossing the threshold also
 * vibrates the device. showInputDialog replaces the threshold, which the next sensor event uses.
 */
package com.torsavel.module_wjhc.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongqw.radarscanviewlibrary.RadarScanView;
import com.ruzhou.lib_base.utils.StatusBarUtils;
import com.torsavel.module_wjhc.R;

public class SurveyActivity extends AppCompatActivity {

    private SensorManager sensorManager;
    private Sensor              magneticSensor;
    private TextView            tvMetalValue;
    private Vibrator vibrator;
    private Button btn_start;
    /**
     * Threshold in μT; a reading counts as metal only when strictly above it.
     */
    private int     maxMetalValue = 70;
    private RadarScanView radarScanView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.INSTANCE.setStatusBarWhite(this,"#000000");
        setContentView(R.layout.activity_survey_layout);
        initObject();
    }

    private void initObject() {
        initView();
        sensorManager   = (SensorManager) getSystemService(SENSOR_SERVICE);
        magneticSensor  = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        vibrator        = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        btn();
    }

    private void initView() {
        tvMetalValue = findViewById(R.id.tvMetalValue);
        btn_start    = findViewById(R.id.btn_start);
        radarScanView    = findViewById(R.id.fbnklbjnk);
        // Keeps the sweep invisible until the first start.
        radarScanView.setRadarScanAlpha(0);
    }

    private void btn() {
        btn_start.setOnClickListener(view -> {
            // The tag is read before any code here sets it, so the button must already carry a tag
            // of "off" or "on".
            if (view.getTag().equals("off")) {
                start();
                btn_start.setText("停止");
                view.setTag("on");

            } else {
               stop();
                btn_start.setText("开始");
                view.setTag("off");

            }
        });
    }

    /**
     * Registering the listener begins the flow of sensor events that drive the display and the
     * sweep.
     */
    private void start() {
        sensorManager.registerListener(magneticListener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
        radarScanView.startScan();
        radarScanView.setRadarScanAlpha(170);
    }

    private void stop() {
        sensorManager.unregisterListener(magneticListener);
        // The sweep stops but keeps its alpha of 170; onResume hides it again only while the tag
        // is "off".
        radarScanView.stopScan();
    }

    /**
     * Linear rescale in integer arithmetic, with the division truncating toward zero and no
     * clamping. fromHigh must differ from fromLow. Example: mapValue(50, 1, 180, 1800, 400) gives
     * 49 * -1400 = -68600, divided by 179 is -383, plus 1800 gives 1417.
     */
    public static int mapValue(int value, int fromLow, int fromHigh, int toLow, int toHigh) {
        return (value - fromLow) * (toHigh - toLow) / (fromHigh - fromLow) + toLow;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-hides the sweep when returning to the screen unless a scan is running, which gets
        // its sensor listener back.
        if (btn_start.getTag().equals("off")){
            radarScanView.setRadarScanAlpha(0);}
        else sensorManager.registerListener(magneticListener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The sensor is released while the screen is away; onResume takes it again.
        sensorManager.unregisterListener(magneticListener);
    }

    private final SensorEventListener magneticListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // Magnitude of the magnetic field vector in μT
                float magnitude = (float) Math.sqrt(
                        event.values[0] *
                                event.values[0] +
                                event.values[1] *
                                        event.values[1] +
                                event.values[2] *
                                        event.values[2]);
                String values = String.format("%.1f", magnitude);
                // The magnitude is truncated to an int first. The range runs downward: 1 μT maps
                // to 1800 and 180 μT maps to 400, so stronger fields give a smaller scan time.
                // Magnitudes above 180 give values below 400.
                int mapValue =mapValue((int) magnitude,1,180,1800,400);
                radarScanView.setRadarScanTime(mapValue);
                // Equal to the threshold still takes the normal branch.
                if (magnitude>maxMetalValue){
                    // This fires on every event above the threshold, so the device keeps vibrating
                    // in 100 ms pulses while the field stays strong.
                    vibrateDevice();
                    tvMetalValue.setText(values +"μT"+"\n"+"检测到金属");
                    tvMetalValue.setTextColor(Color.RED);
                    radarScanView.setRadarScanColor(0xFFEA3C3C);

                }else{
                    tvMetalValue.setText(values +"μT");
                    tvMetalValue.setTextColor(Color.WHITE);
                    radarScanView.setRadarScanColor(0xFF03F91C);
                }
            }
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) { }
    };

    private void vibrateDevice() {
            if (vibrator != null) {
                // The vibrator handle is fetched once in initObject and may be null, hence the
                // check.
                vibrator.vibrate(100);
            }
    }


    public void showInputDialog(View view) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置阈值");
        final EditText input = new EditText(this);
        // Pre-fills the threshold currently in force.
        input.setText(maxMetalValue+"");
        // The number input type allows digits only, so no negative threshold can be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setSingleLine();
        builder.setView(input);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String userInput = input.getText().toString();
                try {
                    // The new threshold applies from the next sensor event onward.
                    maxMetalValue = Integer.parseInt(userInput);
                } catch (NumberFormatException e) {
                    // An empty or too long number leaves the threshold as it was.
                }
                // The toast names the threshold in force.
                processUserInput(maxMetalValue + "");
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling leaves maxMetalValue unchanged.
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void processUserInput(String userInput) {

        Toast.makeText(this, "阈值设置为: " + userInput, Toast.LENGTH_SHORT).show();
    }

}
