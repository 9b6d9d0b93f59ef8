package com.selrono.fsensor.util.rotation;

import android.hardware.SensorManager;
import android.renderscript.Matrix3f;

import java.util.Arrays;

import org.apache.commons.math3.complex.Quaternion;

/**
 * RotationUtil provides utility methods for rotation.
 */
public class RotationUtil {
	
	/**
	 * Calculate the quaternion (orientation vector) of the given accelerometer and magnetic sensor values.
	 * @param accelerometer
	 * @param magnetic
	 * @return orientation vector as a Quaternion, or null if the rotation matrix could not be computed
	 */
	public static Quaternion getOrientationVectorFromAccelerationMagnetic(final float[] accelerometer, final float[] magnetic) {
		float[] rotationMatrix = new float[9];
		boolean success = SensorManager.getRotationMatrix(rotationMatrix, null,	accelerometer, magnetic);
		
		if (success) {
			double[] orientationVector = getQuaternion(new Matrix3f(rotationMatrix));
			
			return new Quaternion(orientationVector[0], orientationVector[1], orientationVector[2], orientationVector[3]);
		} else {
			return null;
		}
	
	}
	
	/**
	 * Get the quaternion (orientation vector) from the given rotation matrix
	 * @param rotationMatrix
	 * @return the orientation vector
	 */
	private static double[] getQuaternion(final Matrix3f rotationMatrix) {
	    double qw, qx, qy, qz;
	    double trace=rotationMatrix.get(0,0)+rotationMatrix.get(1,1)+rotationMatrix.get(2,2);
	    if (trace > 0) {
	        double s=Math.sqrt(trace+1.0)*2;
	        qw=0.25*s;
	        qx=(rotationMatrix.get(2,1)-rotationMatrix.get(1,2))/s;
	        qy=(rotationMatrix.get(0,2)-rotationMatrix.get(2,0))/s;
	        qz=(rotationMatrix.get(1,0)-rotationMatrix.get(0,1))/s;
	    } else if (rotationMatrix.get(0,0) > rotationMatrix.get(1,1) && rotationMatrix.get(0,0) > rotationMatrix.get(2,2)) {
	        double s=Math.sqrt(1.0+rotationMatrix.get(0,0)-rotationMatrix.get(1,1)-rotationMatrix.get(2,2))*2;
	        qw=(rotationMatrix.get(2,1)-rotationMatrix.get(1,2))/s;
	        qx=0.25*s;
	        qy=(rotationMatrix.get(0,1)+rotationMatrix.get(1,0))/s;
	        qz=(rotationMatrix.get(0,2)+rotationMatrix.get(2,0))/s;
	    } else if (rotationMatrix.get(1,1) > rotationMatrix.get(2,2)) {
	        double s=Math.sqrt(1.0+rotationMatrix.get(1,1)-rotationMatrix.get(0,0)-rotationMatrix.get(2,2))*2;
	        qw=(rotationMatrix.get(0,2)-rotationMatrix.get(2,0))/s;
	        qx=(rotationMatrix.get(0,1)+rotationMatrix.get(1,0))/s;
	        qy=0.25*s;
	        qz=(rotationMatrix.get(1,2)+rotationMatrix.get(2,1))/s;
	    } else {
	        double s=Math.sqrt(1.0+rotationMatrix.get(2,2)-rotationMatrix.get(0,0)-rotationMatrix.get(1,1))*2;
	        qw=(rotationMatrix.get(1,0)-rotationMatrix.get(0,1))/s;
	        qx=(rotationMatrix.get(0,2)+rotationMatrix.get(2,0))/s;
	        qy=(rotationMatrix.get(1,2)+rotationMatrix.get(2,1))/s;
	        qz=0.25*s;
	    }
	    return new double[] {qw, qx, qy, qz};
	}
	
	public static Quaternion integrateGyroscopeRotation(Quaternion q, final float[] gyro, final float timeFactor, final float TOLERANCE) {
		// Calculate the angular speed of the sample
		float magnitude = (float) Math.sqrt(Math.pow(gyro[0],2) + Math.pow(gyro[1],2) + Math.pow(gyro[2],2));

		// Normalize the rotation vector if it's big enough to get the axis
		if (magnitude > TOLERANCE) {
			gyro[0] /= magnitude;
			gyro[1] /= magnitude;
			gyro[2] /= magnitude;
		}

		// Integrate around this axis with the angular speed by the time step
		// in order to get a delta rotation from this sample over the time step
		// and convert this axis-angle representation into a quaternion.
		double thetaOverTwo = magnitude * timeFactor / 2.0f;
		float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
		float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);
		double[] deltaRotationVector = new double[4];
		deltaRotationVector[0] = sinThetaOverTwo * gyro[0];
		deltaRotationVector[1] = sinThetaOverTwo * gyro[1];
		deltaRotationVector[2] = sinThetaOverTwo * gyro[2];
		deltaRotationVector[3] = cosThetaOverTwo;

		Quaternion deltaRotation = new Quaternion(deltaRotationVector[3], Arrays.copyOfRange(deltaRotationVector, 0, 3));

		// Move current gyro orientation
		return q.multiply(deltaRotation);
	}
}
