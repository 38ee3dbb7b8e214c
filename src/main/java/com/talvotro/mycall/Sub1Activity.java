/*
 * A screen that shows call details kept by MainActivity and lets the user upload a text file to a
 * server, download call data from it, or delete all data on it. It reads shared state through
 * MainActivity.context_main: callInfor, cid, serverIP, mWebSocketClient and textCounter. Status
 * and delete commands go over MainActivity's socket as JSON with a cmd key plus v1 to v8. File
 * transfers open their own WebSocket to serverIP on port 6909 from a new thread. Upload runs:
 * button, getFilePicker, onActivityResult with request code 1, path lookup or cache copy, then
 * fileUpload, which sends a JSON header and then the raw bytes. Download sends a down request, and
 * writeFile appends each received message's content to a file under external storage.
 */
package com.talvotro.mycall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

// 호출자료
public class Sub1Activity extends AppCompatActivity {
    TextView sub1TextViewR1, sub1TextViewR2, sub1TextViewR3, sub1TextViewR4, sub1TextViewR5, sub1TextViewR6, sub1TextViewR7, sub1TextViewR8;
    TextView callInfor;
    TextView uploadButton, downloadButton, deleteButton;

    /**
     * Set to this in onCreate so other classes can reach the screen; it always holds the most
     * recently created instance.
     */
    public static Context context_sub1;
    /**
     * File-server connection, replaced each time fileUpload or fileDownload starts its thread, so
     * a second transfer overwrites the reference to the first.
     */
    WebSocketClient webSocketClient;
    TextView btn;

    String File_Name = "test";
    /**
     * Compared in showFile against bare extensions such as "txt" to pick a MIME type.
     */
    String File_Extend = ".txt";
    String fileURL = "c:/temp/";

    String Save_folder = "/mydown";
    String Save_Path;

    String Down_FileName;
    String Down_RecCount;
    String[] Down_Msg;

    /**
     * These three are filled by writeFile from downloaded messages; fileDownload resets content to
     * an empty string before connecting.
     */
    String fileName;
    String content;
    String count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub1);

        getSupportActionBar().setTitle("호출자료");

        // Assigned before any listener is set, so code reached from this screen's callbacks can
        // already use the static reference.
        context_sub1 = this;

        sub1TextViewR1 = findViewById(R.id.sub1LabelR1);
        sub1TextViewR2 = findViewById(R.id.sub1LabelR2);
        sub1TextViewR3 = findViewById(R.id.sub1LabelR3);
        sub1TextViewR4 = findViewById(R.id.sub1LabelR4);
        sub1TextViewR5 = findViewById(R.id.sub1LabelR5);
        sub1TextViewR6 = findViewById(R.id.sub1LabelR6);
        sub1TextViewR7 = findViewById(R.id.sub1LabelR7);
        sub1TextViewR8 = findViewById(R.id.sub1LabelR8);

        uploadButton = findViewById(R.id.sub1Upload);
        downloadButton = findViewById(R.id.sub1Download);
        deleteButton = findViewById(R.id.sub1Delete);

        // 호출내용
        callInfor = findViewById(R.id.sub1CallInfor);
        // MainActivity.context_main must already hold a MainActivity, otherwise this field access
        // throws and the screen fails to open.
        callInfor.setText(String.valueOf(((MainActivity)MainActivity.context_main).callInfor));
        // Lets long call text scroll inside the view instead of being cut off.
        callInfor.setMovementMethod(new ScrollingMovementMethod());

        // 상태전송
        JSONObject mJson = new JSONObject();
        // Status request with cmd "datastatus", v1 set to cid and v2 to v8 empty; any exception,
        // including a missing socket, is only printed so the screen still opens.
        try {
            mJson.put("cmd", "datastatus");
            mJson.put("v1", ((MainActivity)MainActivity.context_main).cid);
            mJson.put("v2", "");
            mJson.put("v3", "");
            mJson.put("v4", "");
            mJson.put("v5", "");
            mJson.put("v6", "");
            mJson.put("v7", "");
            mJson.put("v8", "");
            Log.i("DEBUG","송신 : " + mJson.toString());
            ((MainActivity)MainActivity.context_main).mWebSocketClient.send(mJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 업로드버튼
        uploadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the system picker; the chosen file comes back through onActivityResult
                // with request code 1.
                getFilePicker();
            }
        });

        // 다운로드버튼
        downloadButton.setOnClickListener(new View.OnClickListener() {  // 다운로드
            @Override
            public void onClick(View v) {
                // Dialog 를 통해서 진짜로 다운로드 받기 명령을 내린다.
                AlertDialog.Builder ad = new AlertDialog.Builder(Sub1Activity.this);

                ad.setTitle("호출내역받기"); // 제목 설정
                ad.setMessage("정말로 호출내역을 화일로 받으시겠습니까?");    // 작업설정
                // 예
                ad.setPositiveButton("받기", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download runs on its own thread, so this toast appears at once,
                        // before any data has arrived.
                        fileDownload("calldata");
                        Toast.makeText(Sub1Activity.this, "받았습니다.", Toast.LENGTH_SHORT).show();
                    }
                });
                // 아니오
                ad.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(Sub1Activity.this, "취소하였습니다.", Toast.LENGTH_SHORT).show();
                    }
                });

                ad.create().show();
            }
        });

        // 삭제버튼
        deleteButton.setOnClickListener(new View.OnClickListener() {  // 삭제하기
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ad = new AlertDialog.Builder(Sub1Activity.this);

                ad.setTitle("전체자료삭제"); // 제목 설정
                ad.setMessage("정말로 전체자료를 삭제하시겠습니까?");    // 작업설정
                // 예
                ad.setPositiveButton("삭제", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 자료삭제
                        JSONObject mJson = new JSONObject();
                        try {
                            // Delete request uses the same nine-key layout as the status request,
                            // with only cmd changed.
                            mJson.put("cmd", "datadelete");
                            mJson.put("v1", ((MainActivity) MainActivity.context_main).cid);
                            mJson.put("v2", "");
                            mJson.put("v3", "");
                            mJson.put("v4", "");
                            mJson.put("v5", "");
                            mJson.put("v6", "");
                            mJson.put("v7", "");
                            mJson.put("v8", "");
                            Log.i("DEBUG","송신 : " + mJson.toString());
                            ((MainActivity) MainActivity.context_main).mWebSocketClient.send(mJson.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // 상태전송
                        try {
                            // Reuses the same mJson; each put replaces its key, so all nine values
                            // are overwritten and this sends a plain status request right after
                            // the delete.
                            mJson.put("cmd", "datastatus");
                            mJson.put("v1", ((MainActivity) MainActivity.context_main).cid);
                            mJson.put("v2", "");
                            mJson.put("v3", "");
                            mJson.put("v4", "");
                            mJson.put("v5", "");
                            mJson.put("v6", "");
                            mJson.put("v7", "");
                            mJson.put("v8", "");
                            Log.i("DEBUG","송신 : " + mJson.toString());
                            ((MainActivity)MainActivity.context_main).mWebSocketClient.send(mJson.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ((MainActivity)MainActivity.context_main).textCounter.setText("0/0");
                        Toast.makeText(Sub1Activity.this, "삭제하였습니다.", Toast.LENGTH_SHORT).show();
                    }
                });
                // 아니오
                ad.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(Sub1Activity.this, "취소하였습니다.", Toast.LENGTH_SHORT).show();
                    }
                });

                ad.create().show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the one used by getFilePicker, is handled; other results are
        // ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // With RESULT_OK the intent is expected to carry the picked document's Uri.
                Uri selectedFileUri = data.getData();
                try {
                    // Tries a real file path first; upFileName is the display name and is used for
                    // the remote name either way.
                    String selectedFullName = getRealPathFromURI(selectedFileUri);
                    String upFileName = getFileNameFromUri(selectedFileUri);
                    // 경로를 주지 않는 문서는 캐시에 복사해서 올린다
                    if (selectedFullName == null) {
                        // The cache copy always uses the name upload.txt, so each path-less upload
                        // overwrites the previous copy.
                        File copy = new File(getCacheDir(), "upload.txt");
                        InputStream in = getContentResolver().openInputStream(selectedFileUri);
                        FileOutputStream out = new FileOutputStream(copy);
                        byte[] buf = new byte[8192];
                        // Copies in 8192-byte chunks until read returns -1 at end of stream.
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                        in.close();
                        out.close();
                        selectedFullName = copy.getPath();
                    }
                    Log.i("DEBUG","콜디비 업로드 selectedFullName : " + selectedFullName);
                    // If the path does not exist, nothing is uploaded and the user sees no
                    // message.
                    if(isFileExists(selectedFullName)){
                        // The remote name joins cid, the current date-time string and the picked
                        // name with underscores; for cid "1001", time T and file "list.txt" it
                        // becomes "1001_T_list.txt".
                        upFileName = ((MainActivity) MainActivity.context_main).cid + "_" + ((MainActivity) MainActivity.context_main).getCurrentDateTime() + "_" + upFileName;
                        Log.i("DEBUG","selectedFullName : " + selectedFullName + ", upFileName : " + upFileName);
                        fileUpload(selectedFullName, upFileName);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void getFilePicker() {
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream, which
        // the cache copy in onActivityResult relies on.
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getContentIntent.setType("text/plain");
        startActivityForResult(getContentIntent, 1);
    }

    /**
     * Queries the MediaStore DATA column for a file path; it returns null when the query gives no
     * cursor, no row or no such column, and it closes the cursor on every path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String result = column_index == -1 ? null : cursor.getString(column_index);
            cursor.close();
            return result;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public boolean isFileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Returns the provider's display name, or the Uri's last path segment when that column is
     * absent; it stays null when the query returns no row.
     */
    private String getFileNameFromUri(Uri uri) {
        String fileName = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex != -1) {
                    fileName = cursor.getString(nameIndex);
                }
                else {
                    fileName = uri.getLastPathSegment(); // 대체 방법
                }
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return fileName;
    }

    // 폰화일 웹으로 전송하기
    public void fileUpload(String Org_FileName, final String remoteFileName) {
        Log.i("DEBUG","전송할 파일 엽기 : " + Org_FileName);
        // 파일이 없으면 처리안함.
        if(Org_FileName.length() == 0){
            Log.i("DEBUG","전송할 파일 없음");
            return;
        }
        File file = new File(Org_FileName);
        // The whole file is read into memory before connecting, because the inner class needs the
        // final bytes array; the size is cast to int.
        int len = (int) file.length();
        final byte[] bytes = new byte[len];
        Log.i("DEBUG","전송할 파일 크기 : " + len);
        try {
            BufferedInputStream bStream = new BufferedInputStream(new FileInputStream(file));
            // A single read call fills the buffer, returning the count of bytes read, which is not
            // checked.
            bStream.read(bytes, 0, bytes.length);
            bStream.close();

            // fileserver 연결
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URI uri = null;
                    try {
                        // The file server uses the same host as MainActivity's connection but a
                        // fixed port, 6909.
                        String tmpServer = "ws://"+((MainActivity)MainActivity.context_main).serverIP+":6909";
                        Log.i("DEBUG","File서버연결 시도 : " + tmpServer);
                        uri = new URI(tmpServer);
                    } catch (URISyntaxException e) {
                        Log.i("DEBUG","Fuke서버연결 오류");
                        e.printStackTrace();
                        return;
                    }

                    // All upload work happens in onOpen: a text header, then one binary frame,
                    // then close.
                    webSocketClient = new WebSocketClient(uri) {
                        @Override
                        public void onOpen(ServerHandshake serverHandshake) {
                            JSONObject jsonObject = new JSONObject();

                            try {
                                jsonObject.put("filename", remoteFileName);
                                jsonObject.put("phone", ((MainActivity)MainActivity.context_main).cid);
                                jsonObject.put("cmd", "up");
                                Log.i("DEBUG","화일명 전송 : " + jsonObject.toString());
                                // The header carries filename, phone (cid) and cmd "up" and is
                                // sent before the bytes, so the server learns the name first.
                                send(jsonObject.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.i("DEBUG","File 웹소켓 오픈됨...");

                            // File 전송
                            try {
                                Log.i("DEBUG","File 전송 시작 : " + bytes.length);
                                // The whole file goes out as one binary message.
                                send(bytes);
                                Log.i("DEBUG","File 전송 끝, 웹소켓 종료시키기");
                                // 남은 전송자료가 다 나간 뒤에 닫기 (먼저 닫으면 남은 자료는 버려진다)
                                while (hasBufferedData()) {
                                    Thread.sleep(10);
                                }
                                close();
                                // Posts what=1 to mAfterUpload so the toast is shown on the main
                                // thread.
                                mAfterUpload.sendEmptyMessage(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onMessage(String Msg) {
                            // Server replies during an upload are only logged.
                            Log.i("DEBUG","메세지 수신 : " + Msg);
                        }

                        @Override
                        public void onClose(int i, String Msg, boolean b) {
                            Log.i("DEBUG","File 웹소켓 닫힘 " + Msg);
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.i("DEBUG","File 웹소켓 Error " + e.getMessage());
                        }
                    };
                    webSocketClient.connect();
                }
            }).start();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 폰에 화일 다운로드 받기
    public void fileDownload(final String fullName) {
        Log.i("DEBUG","전송할 파일 열기 : " + fullName);
        try {
            // fileserver 연결
            content = "";
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URI uri = null;
                    try {
                        String tmpServer = "ws://"+((MainActivity)MainActivity.context_main).serverIP+":6909";
                        Log.i("DEBUG","fileDownload 서버연결 시도 : " + tmpServer);
                        uri = new URI(tmpServer);
                    } catch (URISyntaxException e) {
                        Log.i("DEBUG","fileDownload 서버연결 오류");
                        e.printStackTrace();
                        return;
                    }

                    // Sends a "down" request for the given name in onOpen; this client does not
                    // close the connection itself after messages arrive.
                    webSocketClient = new WebSocketClient(uri) {
                        @Override
                        public void onOpen(ServerHandshake serverHandshake) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("filename", fullName);
                                jsonObject.put("phone", ((MainActivity)MainActivity.context_main).cid);
                                jsonObject.put("cmd", "down");
                                Log.i("DEBUG","fileDownload 화일명 전송 : " + jsonObject.toString());
                                send(jsonObject.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.i("DEBUG","fileDownload 웹소켓 오픈됨...");
                        }

                        @Override
                        public void onMessage(String Msg) {
                            Log.i("DEBUG","fileDownload Message 받음");
                            // Each text message is handled as one complete JSON result and runs on
                            // the socket's thread, not the UI thread.
                            writeFile(Msg);
                        }

                        @Override
                        public void onClose(int i, String Msg, boolean b) {
                            Log.i("DEBUG","fileDownload 웹소켓 닫힘 " + Msg);
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.i("DEBUG","fileDownload 웹소켓 Error " + e.getMessage());
                        }
                    };
                    webSocketClient.connect();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 메세지 분석해서 파일 생성하기
    private void writeFile(String Msg) {

        try {
            // Reads the keys filename, count and content into fields; any other key is only
            // logged.
            JSONObject jsonObject = new JSONObject(Msg);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()){
                String key = keys.next();
                Log.i("DEBUG","String key : " + key);
                if(key.equalsIgnoreCase("filename")){
                    // The received name is read but not kept; fileName is always set to the same
                    // fixed name, so every download goes to one file.
                    jsonObject.getString("filename");
                    fileName = "콜자료";
                }else if(key.equalsIgnoreCase("count")){
                    count = jsonObject.getString("count");
                }else if(key.equalsIgnoreCase("content")){
                    content = jsonObject.getString("content");
                }else{
                    Log.i("DEBUG","결과오류");
                }
            }

            // Target is <external storage>/마이콜/<fileName>.txt.
            String filePath = Environment.getExternalStorageDirectory().toString() + "/마이콜/"+fileName+".txt";

            File file = new File(filePath);
            File dir = new File(Environment.getExternalStorageDirectory().toString(),"마이콜");
            // mkdir creates only this last folder level, which is enough because the external
            // storage root already exists.
            if(!dir.exists()) {
                dir.mkdir();
            }
            if(!file.exists()) {
                file.createNewFile();
            }

            // 기존 화일에 이어쓰기
            FileOutputStream fos = new FileOutputStream(filePath, true);
            // getBytes encodes with the platform's default charset.
            fos.write(content.getBytes());
            fos.close();

            // Sub3Activity is opened after every message written, so several messages would open
            // it several times.
            startActivity(new Intent(getApplicationContext(), Sub3Activity.class));
        } catch (Exception e) {
            e.printStackTrace();
            // 저장하지 못하면 알린다 (웹소켓 쓰레드에서 불린다)
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Sub1Activity.this, "저장하지 못했습니다.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    // 업로드 완료 알림
    Handler mAfterUpload = new Handler(){
        public void handleMessage(Message msg){
            Log.i("DEBUG", "handleMessage : " + msg);
            Toast.makeText(Sub1Activity.this, "텍스트화일 올렸습니다.", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Shows a simple message box whose single OK button only closes it.
     */
    public void Dialog(String title, String message){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(title);
        dialog.setMessage(message);

        // ok 버튼 설정
        dialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        dialog.create().show();
    }

    /**
     * Builds an ACTION_VIEW intent for a file Uri, with the MIME type chosen by File_Extend; if no
     * branch matches, the intent carries no data or type.
     */
    private void showFile(String filePath){
        Log.i("DEBUG", "showFile : " +filePath);
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);

        File f = new File(filePath);

        // Compares against bare extensions with no leading dot, and case matters except for the
        // extra "JPG" check.
        if(File_Extend.equals("mp3")) {
            intent.setDataAndType(Uri.fromFile(f), "audio/*");
        } else if(File_Extend.equals("mp4")) {
            intent.setDataAndType(Uri.fromFile(f), "vidio/*");
        } else if(File_Extend.equals("jpg") || File_Extend.equals("jpeg") || File_Extend.equals("JPG") ||
                File_Extend.equals("gif") || File_Extend.equals("png") || File_Extend.equals("bmp")) {
            intent.setDataAndType(Uri.fromFile(f), "image/*");
        } else if(File_Extend.equals("txt")) {
            intent.setDataAndType(Uri.fromFile(f), "text/plain");
        } else if(File_Extend.equals("doc") || File_Extend.equals("docx")) {
            intent.setDataAndType(Uri.fromFile(f), "application/msword");
        } else if(File_Extend.equals("xls") || File_Extend.equals("xlsx")) {
            intent.setDataAndType(Uri.fromFile(f), "application/vnd.ms-excel");
        } else if(File_Extend.equals("ppt") || File_Extend.equals("pptx")) {
            intent.setDataAndType(Uri.fromFile(f), "application/vnd.ms-powerpoint");
        } else if(File_Extend.equals("pdf")) {
            intent.setDataAndType(Uri.fromFile(f), "application/pdf");
        }

        startActivity(intent);
    }
}
