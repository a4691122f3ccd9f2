/*
 * Serializable holder for one recognition's outcome: two twenty-slot arrays of field names and
 * matching results, integer return codes that start at -1 (authority at -10015) until something
 * sets them, file paths, a coordinate rectangle and field rectangles. Having no methods, it is
 * filled and read through its public fields directly.
 */
package dalbelia.idcard.android;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ResultMessage类，识别项目结果信息。
 */
public class ResultMessage implements Serializable{
	//获取的字段名
	public String[] GetFieldName = new String[20];
	//获取字段对应的识别结果
	public String[] GetRecogResult = new String[20];
	//获取子模块ID
	public int ReturnGetSubID = -1;
	//头像保存
	public int ReturnSaveHeadImage = -1;
	//读取文件到内存
	public int ReturnLoadImageToMemory = -1;
	//初始化
	public int ReturnInitIDCard = -1;
	//识别结果
	public int ReturnRecogIDCard = -1;
	//验证
	public int ReturnAuthority = -10015;
	//查询识别引擎版本号
	public String ReturnGetVersionInfo;
	//lpFileIn识别图片文件绝对路径
	public String lpFileName = "lpFileName";
	//lpFileOut切图文件绝对路径
	public String lpFileOut;
	// 外部传入一个参数给引擎
	public String ReturnUserData;
	// 头像文件名
	public String ReturnLPFileName;
	//用于记录切图
	public int isProcessImage = -1;
	//用于记录属性坐标
	public int x1 = 0;
	public int y1 = 0;
	public int x2 = 0;
	public int y2 = 0;
	/**
	 * Starts as an empty string, not null like lpFileOut.
	 */
	public String time = "";
	public int ReturnTimes = 0;
	//用于保存字段所在矩形在图片中的位置
	public List<int[]> textNamePosition = new ArrayList<int[]>();
}
