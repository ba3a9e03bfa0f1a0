/*
 * Holds an orientation quaternion stored as x, y, z, w and turns it into fresh arrays. Each call
 * gives either a copied quaternion or a 4x4 column-major rotation matrix, and each form also comes
 * in a variant with x and y negated.
 */
package com.priveto.xr.sdk.typedef;

public class FXRPoseInfo{
	private float[] position; //x,y,z
	private float[] rotation; //x,y,z,w

	private FXRPoseInfo(){

	}

	/**
	 * 返回方向的四元数
	 * @return 方向四元数
	 */
	public float[] GetQuaternion(){
		// Copies into a new array so callers cannot change the stored rotation.
		float[] res=new float[4];
		res[0]=rotation[0];
		res[1]=rotation[1];
		res[2]=rotation[2];
		res[3]=rotation[3];
		return res;
	}

	/**
	 * Assumes a unit quaternion. For example, (0,0,0.7071,0.7071), a 90° turn about z, gives
	 * m[0]=0, m[1]=1, m[4]=-1 and m[5]=0, while (0,0,0,1) gives the identity.
	 */
	public float[] GetRotationMatrix() {
		float[] mMatrix = new float[16];
		mMatrix[3] = 0;
		mMatrix[7] = 0;
		mMatrix[11] = 0;
		mMatrix[12] = 0;
		mMatrix[13] = 0;
		mMatrix[14] = 0;
		mMatrix[15] = 1;
		float x = rotation[0];
		float y = rotation[1];
		float z = rotation[2];
		float w = rotation[3];

		mMatrix[0] = 1 - 2 * y * y - 2 * z * z;
		mMatrix[1] = 2 * x * y + 2 * w * z;
		mMatrix[2] = 2 * x * z - 2 * w * y;
		mMatrix[4] = 2 * x * y - 2 * w * z;
		mMatrix[5] = 1 - 2 * x * x - 2 * z * z;
		mMatrix[6] = 2 * y * z + 2 * w * x;
		mMatrix[8] = 2 * x * z + 2 * y * w;
		mMatrix[9] = 2 * y * z - 2 * w * x;
		mMatrix[10] = 1 - 2 * x * x - 2 * y * y;
		return mMatrix;
	}

	/**
	 * 原点坐标系返回方向的四元数
	 * @return 方向四元数
	 */
	public float[] GetQuaternionLeftHand() {
		float[] res = new float[4];
		res[0] = -rotation[0];
		res[1] = -rotation[1];
		res[2] = rotation[2];
		res[3] = rotation[3];
		return res;
	}

	public float[] GetRotationMatirxLeftHand() {
		float[] mMatrix = new float[16];
		mMatrix[3] = 0;
		mMatrix[7] = 0;
		mMatrix[11] = 0;
		mMatrix[12] = 0;
		mMatrix[13] = 0;
		mMatrix[14] = 0;
		mMatrix[15] = 1;
		// Same formula as GetRotationMatrix, fed with x and y negated, so the result matches
		// GetQuaternionLeftHand.
		float x = -rotation[0];
		float y = -rotation[1];
		float z = rotation[2];
		float w = rotation[3];

		mMatrix[0] = 1 - 2 * y * y - 2 * z * z;
		mMatrix[1] = 2 * x * y + 2 * w * z;
		mMatrix[2] = 2 * x * z - 2 * w * y;
		mMatrix[4] = 2 * x * y - 2 * w * z;
		mMatrix[5] = 1 - 2 * x * x - 2 * z * z;
		mMatrix[6] = 2 * y * z + 2 * w * x;
		mMatrix[8] = 2 * x * z + 2 * y * w;
		mMatrix[9] = 2 * y * z - 2 * w * x;
		mMatrix[10] = 1 - 2 * x * x - 2 * y * y;
		return mMatrix;
	}
}
