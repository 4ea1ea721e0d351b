package com.torsavel.module_file_transfer.Net.UDP;

import com.torsavel.module_file_transfer.Configure.Configure;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * 应答搜索：收到搜索包后向发送方回复本机的TCP端口
 */
public class UDPReceive implements Runnable {

    @Override
    public void run() {
        try (DatagramSocket ds = new DatagramSocket(null)) {
            ds.setReuseAddress(true);
            ds.bind(new InetSocketAddress(Configure.bindAddress, Configure.udpPort));
            byte[] buffer = new byte[64];
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ds.receive(packet);
                byte[] port = String.valueOf(Configure.tcpPort).getBytes(StandardCharsets.UTF_8);
                ds.send(new DatagramPacket(port, port.length, packet.getSocketAddress()));
            }
        } catch (IOException e) {
            // 端口被占用等：结束本任务
        }
    }
}
